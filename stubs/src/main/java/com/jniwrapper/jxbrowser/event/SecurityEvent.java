// Stand-in for com.jniwrapper.jxbrowser.event.SecurityEvent (JxBrowser 1.x): the page's security changed (the stand-in never tells of it).
package com.jniwrapper.jxbrowser.event;

public class SecurityEvent {
}
