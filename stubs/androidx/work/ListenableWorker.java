// Stand-in for AndroidX WorkManager (androidx.work.ListenableWorker and its Result): working
// replacement; WorkManager receives the Result from Worker.doWork().
package androidx.work;

public abstract class ListenableWorker {
    public abstract static class Result {
        Result() {
        }

        public static final class Success extends Result {
            /**
             * Drops outputData, which WorkManager's Success keeps and returns from getOutputData.
             */
            public Success(Data outputData) {
            }

            @Override
            public String toString() {
                return "Success";
            }
        }

        public static final class Failure extends Result {
            public Failure() {
            }

            @Override
            public String toString() {
                return "Failure";
            }
        }
    }
}
