// Stand-in for Twitter Kit, which no registry here serves: a signed-in user's session.
package com.twitter.sdk.android.core;

public class TwitterSession {
}
