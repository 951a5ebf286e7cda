// Stand-in for firebase-encoders EncoderConfig (config.EncoderConfig): plain stand-in.
package F5;

public interface a_2 {
}
