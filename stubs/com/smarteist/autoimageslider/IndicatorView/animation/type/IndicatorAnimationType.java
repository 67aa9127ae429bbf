// Stand-in for the image slider's IndicatorAnimationType (own small code): see README, stubs/.
package com.smarteist.autoimageslider.IndicatorView.animation.type;

/** How the slider's indicator moves to the selected dot: SWAP recolours the dots. */
public enum IndicatorAnimationType {
    SWAP
}
