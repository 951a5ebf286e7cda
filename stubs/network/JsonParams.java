// Stand-in for the Google Mobile Ads request-log params writer: plain stand-in.
package network;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonParams {
    void writeParams(JsonWriter writer) throws IOException;
}
