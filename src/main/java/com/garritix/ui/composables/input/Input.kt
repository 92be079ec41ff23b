/*
 * Renders a rounded, bordered text field with an optional placeholder, leading icon, clear button,
 * password masking with an eye toggle, or a custom trailing icon. Input owns the focus interaction
 * source and the password-visibility flag, and passes both to InputTrailingIcon, which picks at
 * most one trailing icon from them. KeyboardVisibilityHandler watches the soft keyboard, so hiding
 * it by other means clears focus and calls onDone, as the keyboard's Done action does. The text
 * itself is hoisted: the caller holds value and gets each edit through onValueChange. Two previews
 * show a search-style field and a password field.
 */
package com.garritix.ui.composables.input

import android.view.ViewTreeObserver
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.garritix.ui.R
import com.garritix.ui.theme.gray_scale_100
import com.garritix.ui.theme.gray_scale_50
import com.garritix.ui.theme.gray_scale_700
import com.garritix.ui.theme.white
import com.garritix.ui.theme.paragraphRegular

/**
 * The field shows exactly the value passed in, so the caller must store the text from
 * onValueChange and pass it back, or typing has no visible effect.
 */
@Composable
fun Input(
    modifier: Modifier = Modifier,
    value: String = "",
    hint: Int? = null,
    @DrawableRes leadingIcon: Int? = null,
    showClearIcon: Boolean = true,
    singleLine: Boolean = true,
    isPassword: Boolean = false,
    enabled: Boolean = true,
    @StringRes clearContentDescription: Int? = null,
    @DrawableRes customTrailingIcon: Int? = null,
    onClear: () -> Unit = {},
    onDone: () -> Unit = {},
    onValueChange: (String) -> Unit
) {
    val focusManager = LocalFocusManager.current
    // Remembered so that one source survives recomposition; TextField reports focus into it, and
    // the isFocused state drives the border, the background and whether the clear icon shows.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    // Kept locally and not reset by value changes; the field starts masked each time Input enters
    // composition.
    var isPasswordVisible by remember { mutableStateOf(false) }

    // Each Input on screen installs its own layout listener through this call.
    KeyboardVisibilityHandler(
        focusManager = focusManager,
        onDone = onDone
    )

    // The caller's modifier comes first, then a 0.5dp border and a background share the same
    // rounded shape; the content is clipped to that shape, the field fills the width, and the
    // height is fixed by a dimension resource.
    TextField(
        value = value,
        onValueChange = onValueChange,
        enabled = enabled,
        textStyle = MaterialTheme.typography.paragraphRegular,
        placeholder = {
            hint?.let {
                // The placeholder uses the same text style as the input, but in a lighter gray, so
                // the hint lines up with the typed text.
                Text(
                    stringResource(it),
                    color = gray_scale_100,
                    style = MaterialTheme.typography.paragraphRegular
                )
            }
        },
        leadingIcon = leadingIcon?.let {
            // Decorative, with no content description; a null leadingIcon passes a null slot, so
            // TextField reserves no space for it.
            @Composable { Icon( painterResource(it), null ) }
        },
        trailingIcon = {
            InputTrailingIcon(
                showClearIcon = showClearIcon,
                isFocused = isFocused,
                value = value,
                onValueChange = onValueChange,
                isPassword = isPassword,
                isPasswordVisible = isPasswordVisible,
                onTogglePasswordVisibility = { isPasswordVisible = !isPasswordVisible },
                clearContentDescription = clearContentDescription,
                customTrailingIcon = customTrailingIcon,
                onClear = onClear,
            )
        },
        singleLine = singleLine,
        interactionSource = interactionSource,
        visualTransformation = when {
            // Masking needs both conditions: a non-password field ignores isPasswordVisible, and a
            // revealed password shows plain text.
            isPassword && !isPasswordVisible -> PasswordVisualTransformation()
            else -> VisualTransformation.None
        },
        keyboardOptions = KeyboardOptions(
            keyboardType = when {
                // The keyboard type follows the same condition, so revealing the password also
                // switches the keyboard to plain text.
                isPassword && !isPasswordVisible -> KeyboardType.Password
                else -> KeyboardType.Text
            },
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(
            onDone = {
                onDone()
                focusManager.clearFocus()
            }
        ),
        colors = TextFieldDefaults.colors(
            focusedContainerColor = Color.Transparent,
            unfocusedContainerColor = Color.Transparent,
            disabledContainerColor = white,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = white
        ),
        modifier = modifier
            .border(
                width = 0.5.dp,
                color = if (isFocused) gray_scale_700 else gray_scale_50,
                shape = RoundedCornerShape(dimensionResource(R.dimen.input_corner_radius))
            )
            .background(
                color = if (isFocused) gray_scale_50 else Color.Transparent,
                shape = RoundedCornerShape(dimensionResource(R.dimen.input_corner_radius))
            )
            .fillMaxWidth()
            .clip(RoundedCornerShape(dimensionResource(R.dimen.input_corner_radius)))
            .height(dimensionResource(R.dimen.input_height))
    )
}

@Composable
private fun InputTrailingIcon(
    showClearIcon: Boolean,
    isFocused: Boolean,
    value: String,
    onValueChange: (String) -> Unit,
    isPassword: Boolean,
    isPasswordVisible: Boolean,
    onTogglePasswordVisibility: () -> Unit,
    @StringRes clearContentDescription: Int?,
    @DrawableRes customTrailingIcon: Int?,
    onClear: () -> Unit,
) {
    // Only the first matching branch is drawn. For example, a focused password field holding text
    // shows the clear icon, not the eye; once it loses focus or becomes empty, the eye comes back.
    // If nothing matches, no trailing icon is drawn.
    when {
        showClearIcon && isFocused && value.isNotEmpty() -> {
            Icon(
                painter = painterResource(R.drawable.ic_close_rounded_black_small),
                contentDescription = clearContentDescription?.let { stringResource(it) },
                modifier = Modifier.clickable {
                    // Clearing goes through onValueChange, so the caller's stored text becomes
                    // empty, and onClear then runs as an extra hook.
                    onValueChange("")
                    onClear()
                }
            )
        }
        // A custom trailing icon stands in place of the eye toggle.
        customTrailingIcon != null -> Icon(painterResource(customTrailingIcon), null)
        isPassword -> {
            val icon = when {
                // The opened eye means the text is currently shown; tapping flips the flag that
                // Input holds.
                isPasswordVisible -> painterResource(R.drawable.ic_eye_opened)
                else -> painterResource(R.drawable.ic_eye_closed)
            }
            Icon(
                painter = icon,
                contentDescription = null,
                modifier = Modifier.clickable { onTogglePasswordVisibility() }
            )
        }
    }
}

// Clears focus and calls onDone when a layout pass finds the soft keyboard hidden after it was shown.
@Composable
private fun KeyboardVisibilityHandler(
    focusManager: FocusManager,
    onDone: () -> Unit
) {
    val view = LocalView.current
    val viewTreeObserver = view.viewTreeObserver
    val currentOnDone by rememberUpdatedState(onDone)

    // Keyed on the observer instance, so the listener is re-registered if the view's observer
    // changes; otherwise it keeps the focusManager captured on first run, and calls the latest onDone.
    DisposableEffect(viewTreeObserver) {
        // Runs on every global layout pass, but acts only when the keyboard goes from shown to
        // hidden, so once per dismissal.
        var wasKeyboardVisible = false
        val observer = ViewTreeObserver.OnGlobalLayoutListener {
            // If the view is not attached, there are no root insets, and the keyboard is treated
            // as hidden.
            val isKeyboardVisible = ViewCompat.getRootWindowInsets(view)
                ?.isVisible(WindowInsetsCompat.Type.ime()) ?: false
            if (wasKeyboardVisible && !isKeyboardVisible) {
                // Uses the focusManager from the composition in which this effect started.
                focusManager.clearFocus()
                currentOnDone()
            }
            // Updated on every pass, so the next pass compares against the latest state.
            wasKeyboardVisible = isKeyboardVisible
        }
        viewTreeObserver.addOnGlobalLayoutListener(observer)

        onDispose {
            // Removing the listener on disposal or on a key change keeps it from staying
            // registered on the observer after the field is gone.
            viewTreeObserver.removeOnGlobalLayoutListener(observer)
        }
    }
}

@Preview(showBackground = true)
@Composable
fun InputPreview() {
    // Shows the default, empty, non-password field with a search icon and the clear icon enabled.
    Input(
        leadingIcon = R.drawable.ic_search_rounded,
        onValueChange = { },
    )
}

@Preview(showBackground = true)
@Composable
fun PasswordInputPreview() {
    // Shows the masked field with the closed-eye toggle and no hint.
    Input(
        isPassword = true,
        onValueChange = { },
    )
}
