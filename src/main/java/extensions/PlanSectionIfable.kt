package extensions

import androidx.compose.ui.Modifier
import app.ui.modifier.ifable as ifableModifier

/** The modifier that [block] builds, added only while [condition] holds: app.ui.modifier.ifable (the plan's section reads it here). */
fun Modifier.ifable(condition: Boolean, block: Modifier.() -> Modifier): Modifier = ifableModifier(condition, block)
