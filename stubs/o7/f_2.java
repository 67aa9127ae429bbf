// Stand-in for the image slider's IndicatorAnimationType (own small code): see README, stubs/.
package o7;

/** How the slider's indicator moves to the selected dot: SWAP recolours the dots. */
public enum f_2 {
    SWAP
}
