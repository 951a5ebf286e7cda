// Stand-in for Play services measurement (event interceptor proxy): plain stand-in.
package util;

import app.dispatch.EventInterceptor;

public class InterceptorProxy implements EventInterceptor {
}
