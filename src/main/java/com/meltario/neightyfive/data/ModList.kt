package com.meltario.neightyfive.data

/** The mods of the content server, in its order. */
class ModList(mods: Collection<Mod>) : ArrayList<Mod>(mods)
