// AndEngine stand-in
package org.andengine.audio.music;
public class MusicManager {}
