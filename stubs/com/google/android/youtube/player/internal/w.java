// Stand-in for the class the code names com.google.android.youtube.player.internal.w (the YouTube
// player API is not served here): an event with no data, posted when the quiz timer screen closes.
package com.google.android.youtube.player.internal;

public final class w {
}
