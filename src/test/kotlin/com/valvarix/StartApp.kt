package com.valvarix

import org.junit.Test

/**
 * The README's start command: the app started under Robolectric against the stub backend, from
 * the manifest's launcher through the splash to the home screen, each screen saved as a PNG.
 */
class StartApp : AppTest() {
    @Test
    fun start() {
        val splash = launchApp()
        snapshot(splash, "1-splash")
        idleUntil { stub.deviceChecks > 0 }
        idleFor(2400)
        val home = next(splash)
        println("Reached ${home.javaClass.simpleName}; screens in ${snapshot(home, "2-home").parentFile.absolutePath}")
    }
}
