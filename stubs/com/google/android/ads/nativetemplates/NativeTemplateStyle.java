// Stand-in for the native templates' style set (a service: see README, stubs/).
package com.google.android.ads.nativetemplates;

/** The default style of a native template. */
public final class NativeTemplateStyle {
}
