package currentmod.ui

/** Status of the mod screen's download, posted on CurrentModViewModel.statusEvent. */
enum class DownloadStatus { IN_PROGRESS, UNPACK, INSTALL, FAIL }
