package app.pregnancy.callbacks;

/**
 * The screen a swipe callback reports to (the weight tracker). Its onSwiped body was inlined by R8
 * into the post-swipe runnable (app.dispatch.TaskRunnable kind 18), so no method is left here.
 */
public interface ItemSwipeListener {
}
