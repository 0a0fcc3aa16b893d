/*
 * An inline value class that wraps an Int. At runtime it is usually represented by the raw Int
 * itself. Its companion re-exposes thirteen integers read from IntConstants.defaults.
 */
package ui.unit

/**
 * An Int-backed value; the companion exposes the predefined values from [IntConstants].
 */
@JvmInline
value class IntValues(val value: Int) {
    /**
     * Each getter is inline, so every call site reads IntConstants.defaults directly and gets
     * whatever value it holds at that moment. Nothing is cached here. The getters return plain Int
     * rather than IntValues, so callers must wrap a result themselves to get the value class.
     */
    companion object {
        val constant1:Int
            inline get() { return IntConstants.defaults.constant1 }
        val constant2:Int
            inline get() { return IntConstants.defaults.constant2 }
        val constant3:Int
            inline get() { return IntConstants.defaults.constant3 }
        val constant4:Int
            inline get() { return IntConstants.defaults.constant4 }
        val constant5:Int
            inline get() { return IntConstants.defaults.constant5 }
        val constant6:Int
            inline get() { return IntConstants.defaults.constant6 }
        val constant7:Int
            inline get() { return IntConstants.defaults.constant7 }
        val constant8:Int
            inline get() { return IntConstants.defaults.constant8 }
        val constant9:Int
            inline get() { return IntConstants.defaults.constant9 }
        val constant10:Int
            inline get() { return IntConstants.defaults.constant10 }
        val constant11:Int
            inline get() { return IntConstants.defaults.constant11 }
        val constant12:Int
            inline get() { return IntConstants.defaults.constant12 }
        val constant13:Int
            inline get() { return IntConstants.defaults.constant13 }

    }

}
