// Stand-in for the image slider's SliderAnimations (own small code): see README, stubs/.
package i7;

/** How a slide replaces the one before: SIMPLETRANSFORMATION swaps them without an effect. */
public enum a_2 {
    SIMPLETRANSFORMATION
}
