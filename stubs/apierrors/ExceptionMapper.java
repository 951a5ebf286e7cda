// Stand-in for Play services (common.api.internal.ApiExceptionMapper): plain stand-in.
package apierrors;

public final class ExceptionMapper {
}
