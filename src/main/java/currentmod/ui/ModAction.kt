package currentmod.ui

/** What the mod screen's download button asks for (CurrentModViewModel.actions). */
enum class ModAction { DOWNLOAD }
