package com.draratix.android.sdk.core.js

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class JsEngineTest {
    private val engine = JsEngine(Dispatchers.Unconfined)

    @AfterEach
    fun close() = engine.close()

    @Test
    fun `evaluate and evaluateAsync return the script's value`() = runBlocking {
        assertEquals("ab", engine.evaluate("'a' + 'b'"))
        assertEquals(true, engine.evaluateAsync("1 < 2"))
    }

    @Test
    fun `loadSharedCode loads functions for later scripts and fails on a syntax error`() = runBlocking {
        assertTrue(engine.loadSharedCode("function twice(s) { return s + s }"))
        assertEquals("xx", engine.evaluate("twice('x')"))
        assertFalse(engine.loadSharedCode("function ("))
    }

    @Test
    fun `a failing evaluate returns null and tells added listeners only`() {
        val added = mutableListOf<String>()
        val removed = mutableListOf<String>()
        val removedListener = JsErrorListener { removed += it }
        engine.addListener { added += it }
        engine.addListener(removedListener)
        engine.removeListener(removedListener)

        assertNull(engine.evaluate("nope("))
        assertEquals(1, added.size)
        assertTrue(removed.isEmpty())
    }

    @Test
    fun `executeScript calls a method of a bound object`() = runBlocking {
        val out = StringBuilder()
        engine.bindGlobal(out, "out")
        engine.executeScript("out.append('hi')")
        assertEquals("hi", out.toString())
    }
}
