// Stand-in for Play services measurement (event interceptor): plain stand-in.
package app.dispatch;

public interface EventInterceptor {
}
