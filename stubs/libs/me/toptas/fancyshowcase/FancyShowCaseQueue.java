// Stand-in for FancyShowCaseView (me.toptas.fancyshowcase), not served here: shows its showcases
// one after the other, each once the previous is dismissed, then calls the complete listener.
package me.toptas.fancyshowcase;

import java.util.LinkedList;
import java.util.Queue;

import me.toptas.fancyshowcase.listener.OnCompleteListener;

public class FancyShowCaseQueue {
    private final Queue<FancyShowCaseView> queue = new LinkedList<>();
    private OnCompleteListener completeListener;

    public FancyShowCaseQueue add(FancyShowCaseView showCaseView) {
        queue.add(showCaseView);
        return this;
    }

    public FancyShowCaseQueue setCompleteListener(OnCompleteListener completeListener) {
        this.completeListener = completeListener;
        return this;
    }

    public void show() {
        FancyShowCaseView next = queue.poll();
        if (next != null) {
            next.setQueueListener(this::show);
            next.show();
        } else if (completeListener != null) {
            completeListener.onComplete();
        }
    }
}
