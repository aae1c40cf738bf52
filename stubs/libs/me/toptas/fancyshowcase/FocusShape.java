// Stand-in for FancyShowCaseView (me.toptas.fancyshowcase), not served here.
package me.toptas.fancyshowcase;

public enum FocusShape {
    ROUNDED_RECTANGLE
}
