// Stand-in for the datatransport cct value type LogRequest (BatchedLogRequest): plain stand-in.
package app.logging.encoding;

import java.util.List;

public abstract class LogRequest {
    public List logEvents;
}
