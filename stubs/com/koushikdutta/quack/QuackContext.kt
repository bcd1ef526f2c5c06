// Stand-in for Quack's QuackContext (not served on Maven Central): hands the scripts to Nashorn.
package com.koushikdutta.quack

import org.openjdk.nashorn.api.scripting.NashornScriptEngineFactory
import javax.script.Bindings
import javax.script.ScriptContext

/**
 * A JavaScript context: evaluates scripts and holds their globals
 */
class QuackContext private constructor() {
    private val engine = NashornScriptEngineFactory().scriptEngine
    private var closed = false

    /**
     * The globals that scripts see
     */
    val globalObject: Bindings get() = engine.getBindings(ScriptContext.ENGINE_SCOPE)

    /**
     * Runs [script] and returns its value, or null for undefined; throws on a script error or once closed
     */
    fun evaluate(script: String): Any? {
        check(!closed) { "context is closed" }
        return engine.eval(script)
    }

    fun close() {
        closed = true
    }

    companion object {
        fun create() = QuackContext()
    }
}
