package ui.composable.model

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import net.landevan.meltalix.ui.composable.model.TextFieldCuttingStrategy
import net.landevan.meltalix.ui.composable.model.TextFieldStrategy

/**
 * @param initialText value from which is inited field
 * @param initiallyEnabled if true then errors are shown by [showErrorsIfEnabled] without forcing
 */
abstract class TextFieldState(
    private val initialText:String = "",
    initiallyEnabled:Boolean = false,
    private val validator:(String) ->Boolean = {true},
    private val errorFor:(String) -> ResourceProvider? = { null },
    private val forceTextRegex:String= "",
    private val maxLength: Int = Int.MAX_VALUE,
    private val textFieldStrategy: TextFieldStrategy = TextFieldStrategy.FORCE_TO_PATTERN,
    private val cuttingStrategy: TextFieldCuttingStrategy = TextFieldCuttingStrategy.CUT_NEW
) {
    // Starts empty and is set in init, so the initial text skips strategies and length cutting.
    var text by mutableStateOf("")
        private set
    open val error:ResourceProvider? get() = errorFor(text)

    /**
     * If len of [initialText] more than [maxLength] thus start text must be without maximal length.
     */
    private var currentCuttingStrategy: TextFieldCuttingStrategy = if(initialText.length > maxLength) TextFieldCuttingStrategy.NONE else cuttingStrategy
    private var enabled by mutableStateOf(initiallyEnabled)
    private var touched by mutableStateOf(false)
    private var errorsShown by mutableStateOf(false)

    init {
        text = initialText
    }

    /**
     * The add-number screen's fields: [kltInputRegex] strips what it matches, [contactValidation]
     * gives the text's error.
     */
    constructor(
        text: String,
        isEnabled: Boolean,
        kltInputRegex: String = "",
        maxLength: Int,
        textFieldValidation: (String) -> Boolean,
        contactValidation: (String) -> ResourceProvider?,
    ) : this(
        initialText = text,
        initiallyEnabled = isEnabled,
        validator = textFieldValidation,
        errorFor = contactValidation,
        forceTextRegex = kltInputRegex,
        maxLength = maxLength,
    )

    companion object

    /**
     * @return if field is valid
     */
    open fun isValid() = validator(text)

    /**
     * Cutting text by length
     */
    private fun applyCuttingStrategy(s:String):String?{
        return when(currentCuttingStrategy){
            // Input that is too long returns null, which rejects the edit and leaves text
            // unchanged.
            TextFieldCuttingStrategy.CUT_NEW -> if(s.length > maxLength) null else s
            // This checks the current text and not the new value, then trims the new value to
            // maxLength.
            TextFieldCuttingStrategy.CUT_END ->
                if(text.length > maxLength) null
                else s.subSequence(0,s.length.takeIf { it <= maxLength } ?: maxLength).toString()
            TextFieldCuttingStrategy.NONE -> {
                // Once a value fits within maxLength, the configured strategy applies again. Until
                // then, any length is accepted.
                currentCuttingStrategy = if(s.length <= maxLength) cuttingStrategy else TextFieldCuttingStrategy.NONE
                s
            }
        }
    }

    /**
     * Show errors if controller field is enabled (user interacted this field) or [force]
     * @param force force show error
     */
    fun showErrorsIfEnabled(force: Boolean = false) {
        // Errors stay hidden until the field has been touched or a caller forces them.
        if (enabled || force) {
            errorsShown = true
        }
    }

    /**
     * Update field touched state.
     * If [touched] = true than enabling controller for this field
     */
    fun updateTouched(touched: Boolean) {
        this.touched = touched
        // Untouching never disables the field, so once enabled it stays enabled.
        if (touched) {
            this.enabled = true
        }
    }

    /**
     * Apply current strategy to updating field value
     */
    fun applyStrategy(value:String):String?{
        val newValue: String? = when(textFieldStrategy) {
            TextFieldStrategy.FORCE_ONLY_TO_LENGTH -> applyCuttingStrategy(value)
            TextFieldStrategy.NO_FORCE -> value
            TextFieldStrategy.FORCE_TO_PATTERN ->{
                val pattern = Regex(forceTextRegex)
                // Every match of the regex is removed, so the regex describes characters to strip,
                // not characters to keep.
                val matching = pattern.replace(value,"")
                applyCuttingStrategy(matching)
            }
        }
        // A null result means the edit was rejected, and text keeps its previous value.
        if(newValue != null) text = newValue
        return newValue
    }

    /**
     * @return if controller should show error
     */
    fun shouldShowError(): Boolean {
        return !isValid() && errorsShown
    }

    /**
     * The field's current text, as the text field composables read it
     */
    val currentText: String get() = text

    /**
     * Marks the field as touched by the user: enables its controller and shows its errors
     */
    fun setTouched() {
        updateTouched(true)
        showErrorsIfEnabled()
    }

}
