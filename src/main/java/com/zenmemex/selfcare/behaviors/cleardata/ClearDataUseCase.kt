/*
 * Single action that clears stored data and is called like a function.
 */
package com.zenmemex.selfcare.behaviors.cleardata

interface ClearDataUseCase {
    operator fun invoke()
}
