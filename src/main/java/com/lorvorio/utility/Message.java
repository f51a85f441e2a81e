package com.lorvorio.utility;

/**
 * A message an application object is sent, made of its words (see IAppObject's
 * KEEP_ALIVE_MESSAGE and LOGOFF_MESSAGE).
 */
public class Message {

    private String[] _words;

    public Message(String[] words) {
        // The array is held as given, not copied.
        _words = words;
    }
}
