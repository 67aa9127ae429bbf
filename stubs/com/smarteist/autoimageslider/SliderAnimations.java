// Stand-in for the image slider's SliderAnimations (own small code): see README, stubs/.
package com.smarteist.autoimageslider;

/** How a slide replaces the one before: SIMPLETRANSFORMATION swaps them without an effect. */
public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
