/*
 * Each case wraps a two-string handler; handlers are plain classes, so flows are equal only when
 * they share one handler instance.
 */
package talnenor

/**
 * How the add-number screen's confirm button submits the number and name: first straight from
 * the next button, and after a general error through the retry's confirm.
 */
sealed class ConfirmFlow {
  data class Immediate(val next: NextClickHandler) : ConfirmFlow()
  data class Deferred(val next: ConfirmHandler) : ConfirmFlow()
}

class NextClickHandler(val onNextClicked: (String, String) -> Unit)

class ConfirmHandler(val onConfirmClicked: (String, String) -> Unit)
