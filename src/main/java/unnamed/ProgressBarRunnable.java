/*
 * Lets four static ContentLoadingProgressBar helpers be posted as Runnables, with each instance
 * carrying the bar and a kind that selects which helper runs. Kinds 0, 1 and 2 call the helpers
 * named d, c and a, and any other value calls b.
 */
package unnamed;

import androidx.core.widget.ContentLoadingProgressBar;

public final class ProgressBarRunnable implements Runnable {
    public final int kind;

    public final ContentLoadingProgressBar bar;

    public ProgressBarRunnable(ContentLoadingProgressBar contentLoadingProgressBar, int i) {
        this.kind = i;
        this.bar = contentLoadingProgressBar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        ContentLoadingProgressBar contentLoadingProgressBar = this.bar;
        switch (i) {
            case 0:
                ContentLoadingProgressBar.d(contentLoadingProgressBar);
                return;
            case 1:
                ContentLoadingProgressBar.c(contentLoadingProgressBar);
                return;
            case 2:
                ContentLoadingProgressBar.a(contentLoadingProgressBar);
                return;
            // Values above 2 and negative values both reach this branch.
            default:
                ContentLoadingProgressBar.b(contentLoadingProgressBar);
                return;
        }
    }
}
