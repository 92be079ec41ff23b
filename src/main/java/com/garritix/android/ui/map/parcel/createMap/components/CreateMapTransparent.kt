/*
 * Builds the two create-map screens. The first is a white overlay with a rounded transparent
 * window punched through its upper part, and a name form below it. The second is a loader whose
 * icons slide and fade in while a timed progress bar runs. TransparentFrameBackground keeps the
 * typed name in saveable state and reports it only when Create is pressed. CreateMapLoader
 * delegates its completion to LinearDeterminateIndicator. That indicator calls onLaunchCreateMap
 * and then onFinish once its two-second fill completes.
 */
package com.garritix.android.ui.map.parcel.createMap.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import com.garritix.android.R
import com.garritix.android.helper.compatSystemBarsPadding
import com.garritix.ui.composables.input.Input
import com.garritix.ui.theme.button1
import com.garritix.ui.theme.h2
import com.garritix.ui.theme.paragraphRegular
import com.garritix.ui.theme.paragraphSmallBold
import kotlin.math.roundToInt

// Draws the block into its own layer so blend modes only affect that layer.
private fun DrawScope.drawWithLayer(block: DrawScope.() -> Unit) {
    // The draw goes through the platform canvas because saveLayer and restoreToCount are called on
    // it directly.
    drawContext.canvas.nativeCanvas.apply {
        // Null bounds make the offscreen layer cover the whole canvas. The returned save count is
        // kept so the restore below unwinds exactly this layer.
        val checkPoint = saveLayer(null, null)
        block()
        // Restoring composites the layer, including any pixels the block cleared, back onto the
        // canvas beneath in one step.
        restoreToCount(checkPoint)
    }
}

/**
 * Shows the cut-out overlay with a title, body, name label, a text input and Cancel/Create
 * buttons. Cancel only calls onClick. Create calls onValueChange with the typed name, falling back
 * to initialText when the field is empty, and skips the call if both are null. Typing does not
 * call onValueChange.
 */
@Composable
fun TransparentFrameBackground(
    modifier: Modifier = Modifier,
    onValueChange: (String) -> Unit = {},
    onClick: () -> Unit = {},
    initialText: String?,
) {
    // Survives configuration changes and starts from initialText. It can be null, which the input
    // shows as an empty string.
    var whitePaddingState by rememberSaveable { mutableStateOf(initialText) }

    Box(modifier = Modifier) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start,
        ) {

            // weight(1f) gives the frame all the height the form column below does not take, so
            // the window grows or shrinks with the keyboard and system-bar padding.
            Box(
                modifier = modifier
                    .fillMaxWidth()
                    .weight(1f),
            ) {
                // The overlay is opaque white except for the rounded window, so content drawn
                // behind this composable shows through only inside that window.
                Canvas(modifier = modifier.fillMaxSize()) {
                    drawWithLayer {
                        // Fills the entire canvas so the window below has something to erase.
                        drawRect(
                            color = Color.White,
                        )

                        // SrcIn keeps the source only where the destination is opaque, and the
                        // source here is fully transparent. Every pixel inside the rounded rect
                        // therefore becomes transparent inside the layer. Without drawWithLayer
                        // the blend would act on everything already drawn underneath. Example: on
                        // a 1000×2000 px canvas the window starts at (50, 160) and is 900×1800 px
                        // with 24 px corners.
                        drawRoundRect(
                            color = Color.Transparent,
                            topLeft = Offset(x = size.width * 0.05f, y = size.height * 0.08f),
                            size = Size(size.width * 0.9f, size.height * 0.90f),
                            cornerRadius = CornerRadius(24f, 24f),
                            blendMode = BlendMode.SrcIn,
                        )
                    }
                }
            }

            // White background plus system-bar and IME padding keep the form above the navigation
            // bar and keyboard. This in turn shrinks the weighted frame above.
            Column(
                modifier = modifier
                    .wrapContentHeight()
                    .background(Color.White)
                    .padding(
                        horizontal = dimensionResource(id = R.dimen.dimen_25),
                    )
                    .compatSystemBarsPadding()
                    .imePadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = stringResource(id = R.string.create_map_from_feature_title),
                        style = MaterialTheme.typography.h2,
                    )
                    Spacer(modifier = modifier.height(dimensionResource(id = R.dimen.dimen_10)))
                    Text(
                        text = stringResource(id = R.string.create_map_from_feature_body),
                        style = MaterialTheme.typography.paragraphRegular,
                    )
                    Spacer(modifier = modifier.height(dimensionResource(id = R.dimen.dimen_20)))
                    Text(
                        text = stringResource(id = R.string.create_map_from_feature_name),
                        style = MaterialTheme.typography.paragraphSmallBold,
                    )
                }
                Spacer(modifier = modifier.height(dimensionResource(id = R.dimen.dimen_6)))

                // Refills the field with initialText when it gains focus while empty. A cleared
                // name therefore reappears on the next focus instead of staying blank.
                Input(
                    modifier = Modifier.onFocusChanged {
                        if (it.isFocused && whitePaddingState.isNullOrEmpty()) {
                            whitePaddingState = initialText
                        }
                    },
                    value = whitePaddingState ?: "",
                    onValueChange = {
                        whitePaddingState = it
                    },
                )

                Spacer(modifier = modifier.height(dimensionResource(id = R.dimen.dimen_47)))

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            bottom = dimensionResource(id = R.dimen.dimen_24),
                        ),
                    horizontalArrangement = Arrangement.spacedBy(
                        dimensionResource(id = R.dimen.dimen_8),
                        Alignment.CenterHorizontally,
                    ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Cancel forwards straight to onClick without touching the typed text.
                    Button(
                        onClick = onClick,
                        modifier = Modifier
                            .height(dimensionResource(id = R.dimen.dimen_50))
                            .weight(1f),
                        shape = RoundedCornerShape(dimensionResource(id = R.dimen.dimen_12)),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = colorResource(id = R.color.gray_scale_50),
                            contentColor = Color.Black,
                        ),
                    ) {
                        Text(
                            text = stringResource(R.string.cancel),
                            style = MaterialTheme.typography.button1
                        )
                    }
                    // Both buttons have weight(1f) and share the row equally. This one also adds
                    // its own start padding on top of the row's 8 dp spacing.
                    Button(
                        onClick = {
                            val text = if (whitePaddingState.isNullOrEmpty()) {
                                // An empty or null field falls back to initialText, so Create
                                // never submits an empty name unless initialText itself is empty.
                                initialText
                            } else {
                                whitePaddingState
                            }

                            if (text != null) {
                                // Only reached with a non-null name. When both the field and
                                // initialText are null, pressing Create does nothing.
                                onValueChange.invoke(text)
                            }
                        },
                        modifier = Modifier
                            .padding(
                                start = dimensionResource(id = R.dimen.dimen_8),
                            )
                            .height(dimensionResource(id = R.dimen.dimen_50))
                            .weight(1f),
                        shape = RoundedCornerShape(dimensionResource(id = R.dimen.dimen_12)),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = colorResource(id = R.color.links_300),
                        ),
                    ) {
                        Text(
                            text = stringResource(R.string.create),
                            color = Color.White,
                            style = MaterialTheme.typography.button1
                        )
                    }
                }
            }
        }
    }
}

/**
 * Plays a two-part entrance: the top icon slides down while both icons fade in, then the progress
 * bar at the bottom drives the callbacks. Both parameters go to LinearDeterminateIndicator.
 */
@Composable
fun CreateMapLoader(
    modifier: Modifier = Modifier,
    onFinish: () -> Unit = {},
    onLaunchCreateMap: () -> Unit = {},
) {
    // Converts the dimension to pixels for the current density. For example, at density 2.0 a
    // value of 87 dp becomes 174 px, which is the final downward offset of the top icon.
    val pxToMove = with(LocalDensity.current) {
        dimensionResource(id = R.dimen.dimen_87).toPx() // pixels to move
    }
    // Both Animatables start at 0, so the top icon begins at its laid-out position and both icons
    // start invisible.
    val offsetY = remember { Animatable(0f) }
    val alphaAnim = remember { Animatable(0f) }

    // Each Unit-keyed effect runs once when the loader enters composition. The two run
    // concurrently: the slide ends after 1 s with the default tween easing, while the fade
    // continues to 5 s.
    LaunchedEffect(Unit) {
        offsetY.animateTo(
            pxToMove,
            animationSpec = tween(
                1000,
            ),
        )
    }
    // The fade takes 5 s, longer than the 2 s progress bar, so onFinish can fire before the icons
    // are fully opaque.
    LaunchedEffect(Unit) {
        alphaAnim.animateTo(
            1f,
            animationSpec = tween(
                5000,
            ),
        )
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .fillMaxWidth()
            .background(Color.White)
            .padding(dimensionResource(id = R.dimen.dimen_16))
            .compatSystemBarsPadding(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Weights 0.8 here and 1 below split the leftover height, placing the icon group
            // slightly above centre and pushing the progress bar to the bottom.
            Spacer(modifier = modifier.weight(0.8f))
            // The offset lambda reads offsetY during placement. The 70 dp spacer below is laid out
            // from the unshifted position, so the slide moves the icon towards the base icon
            // without moving anything else.
            Image(
                painter = painterResource(id = R.drawable.ic_create_map_icon),
                alignment = Alignment.Center,
                contentDescription = null,
                modifier = Modifier
                    .offset { IntOffset(0, offsetY.value.roundToInt()) }
                    .alpha(alpha = alphaAnim.value),
            )
            Spacer(modifier = modifier.height(dimensionResource(id = R.dimen.dimen_70)))

            // Fades with the top icon but is never offset.
            Image(
                painter = painterResource(id = R.drawable.ic_create_map_base_icon),
                alignment = Alignment.Center,
                modifier = Modifier.alpha(alpha = alphaAnim.value),
                contentDescription = null,
            )
            Spacer(modifier = modifier.height(dimensionResource(id = R.dimen.dimen_10)))
            Text(
                text = stringResource(id = R.string.create_map_from_feature_loader_title),
                style = MaterialTheme.typography.h2,
            )
            Spacer(modifier = modifier.height(dimensionResource(id = R.dimen.dimen_20)))
            Text(
                text = stringResource(id = R.string.create_map_from_feature_loader_body),
                style = MaterialTheme.typography.paragraphRegular,
            )

            Spacer(modifier = modifier.weight(1f))
            // The loader's only path to onFinish and onLaunchCreateMap goes through this
            // indicator.
            LinearDeterminateIndicator(
                onFinish = onFinish,
                onLaunchCreateMap = onLaunchCreateMap,
            )
        }
    }
}

/**
 * Fills a rounded bar from 0 to 1 over 2 s at constant speed, then calls onLaunchCreateMap
 * followed by onFinish.
 */
@Composable
fun LinearDeterminateIndicator(
    modifier: Modifier = Modifier,
    onFinish: () -> Unit,
    onLaunchCreateMap: () -> Unit,
) {
    // Remembered, so recomposition does not restart the fill.
    val progress = remember { Animatable(0f) }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.dimen_12)),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // animateTo suspends until the target is reached. If the composable leaves composition
        // first, the coroutine is cancelled and neither callback runs.
        LaunchedEffect(Unit) {
            // The trailing block runs on every animation frame and is empty here.
            progress.animateTo(1f, animationSpec = tween(2000, easing = LinearEasing)) {
            }
            // After a completed animateTo the value is 1.0, so this check passes and
            // onLaunchCreateMap runs before onFinish.
            if (progress.value > 0.1) {
                onLaunchCreateMap.invoke()
            }
            // After animateTo returns, the animation is no longer running, so onFinish runs right
            // after onLaunchCreateMap.
            if (!progress.isRunning) {
                onFinish.invoke()
            }
        }
        // The horizontal padding of 40 dp is applied before clipping, so the rounded clip fits the
        // inset bar rather than the full width.
        LinearProgressIndicator(
            modifier = modifier
                .fillMaxWidth()
                .padding(
                    horizontal = dimensionResource(id = R.dimen.dimen_40),
                )
                .clip(RoundedCornerShape(dimensionResource(id = R.dimen.dimen_12)))
                .height(dimensionResource(id = R.dimen.dimen_8)),
            color = colorResource(id = R.color.links_300),
            progress = progress.value,
        )
    }
}

/**
 * Renders the form with a sample name so the fallback and input text are visible.
 */
@Preview
@Composable
fun TransparentFrameBackgroundTabletPreview() {
    TransparentFrameBackground(initialText = "Country Road, West Virginia")
}

@Preview
@Composable
fun TransparentFrameBackgroundPhonePreview() {
    TransparentFrameBackground(initialText = "Country Road, West Virginia")
}

/**
 * Renders the loader. In a static preview the animations stay at their start values, with the
 * icons invisible and the bar empty.
 */
@Preview
@Composable
fun CreateMapLoaderPreview() {
    CreateMapLoader()
}
