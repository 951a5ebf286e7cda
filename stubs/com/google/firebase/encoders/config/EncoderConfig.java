// Stand-in for firebase-encoders EncoderConfig (config.EncoderConfig): plain stand-in.
package com.google.firebase.encoders.config;

public interface EncoderConfig {
}
