/*
 * Holds the sign-up form's field values and request flags, and derives from them whether signing
 * up is allowed.
 */
package com.garritix.android.ui.singup

import androidx.compose.runtime.Stable
import com.garritix.android.helper.isValidEmail

@Stable
data class EmailSignUpUIState(
    val firstName: String = "",
    val lastName: String = "",
    val email: String = "",
    val password: String = "",
    val isLoading: Boolean = false,
    val userCreated: Boolean = false,
    val errorRes: Int? = null,
    val passwordError: Boolean = false,
) {
    val isSignUpButtonEnabled: Boolean
        get() {
            // Both names and the password need non-whitespace text and the email must pass
            // isValidEmail, so a password of only spaces keeps the button disabled.
            return firstName.isNotBlank() &&
                lastName.isNotBlank() &&
                email.isValidEmail() &&
                email.isNotBlank() &&
                password.isNotBlank()
        }
}
