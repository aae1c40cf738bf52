// Stand-in for PageIndicatorView's AnimationType (com.rd), which no registry here serves: only the
// constant the app names.
package com.rd.animation.type;

public enum AnimationType {
    SWAP
}
