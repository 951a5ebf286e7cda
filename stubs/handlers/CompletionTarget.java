// Stand-in for kotlinx-coroutines (kotlinx.coroutines.CompletableJob under another name): thin
// interface extending the real CompletableJob.
// Working replacement.
package handlers;

import kotlinx.coroutines.CompletableJob;

public interface CompletionTarget extends CompletableJob {
}
