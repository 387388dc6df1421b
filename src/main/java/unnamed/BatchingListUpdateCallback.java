/*
 * Buffers one pending insert, remove or change and merges each following event of the same kind
 * that touches the buffered range. The delegate hears about it only when a new event can't merge,
 * on any move, or on an explicit dispatchLastEvent call. type, position, count and payload
 * together describe the buffered event. Callers must call dispatchLastEvent after their last
 * update, or the final buffered event is never delivered.
 */
package unnamed;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.ListUpdateCallback;

public class BatchingListUpdateCallback implements ListUpdateCallback {
    final ListUpdateCallback delegate;
    // Pending event: 0 none, 1 insert, 2 remove, 3 change
    int type = 0;
    int position = -1;
    int count = -1;
    Object payload = null;

    public BatchingListUpdateCallback(ListUpdateCallback callback) {
        this.delegate = callback;
    }

    @Override
    public void onRemoved(int position, int count) {
        int lastPosition;
        // A remove merges when the buffered start lies in [position, position+count]. Buffered
        // remove at 5 of 2, then remove at 3 of 2: 5 is in [3,5], so the batch becomes remove at 3
        // of 4.
        if (this.type == 2 && (lastPosition = this.position) >= position && lastPosition <= position + count) {
            this.count += count;
            this.position = position;
            return;
        }
        dispatchLastEvent();
        this.position = position;
        this.count = count;
        this.type = 2;
    }

    @Override
    public void onMoved(int position, int count) {
        dispatchLastEvent();
        this.delegate.onMoved(position, count);
    }

    @Override
    public void onInserted(int position, int count) {
        int lastPosition;
        // An insert merges when it lands inside or right at the end of the buffered run. Buffered
        // insert at 2 of 3, then insert at 5 of 1, gives insert at 2 of 4.
        if (this.type == 1 && position >= (lastPosition = this.position) && position <= lastPosition + this.count) {
            this.count += count;
            this.position = Math.min(position, lastPosition);
            return;
        }
        dispatchLastEvent();
        this.position = position;
        this.count = count;
        this.type = 1;
    }

    @SuppressLint({"UnknownNullness"})
    @Override
    public void onChanged(int position, int count, Object payload) {
        int end;
        if (this.type == 3) {
            int lastPosition = this.position;
            int lastCount = this.count;
            // Changes merge only when the ranges overlap or touch and the payload is the same
            // object by reference; the merged range spans the union of both.
            if (position <= lastPosition + lastCount && (end = position + count) >= lastPosition && this.payload == payload) {
                this.position = Math.min(position, lastPosition);
                this.count = Math.max(lastCount + lastPosition, end) - this.position;
                return;
            }
        }
        dispatchLastEvent();
        this.position = position;
        this.count = count;
        this.payload = payload;
        this.type = 3;
    }

    public void dispatchLastEvent() {
        int lastType = this.type;
        if (lastType == 0) {
            return;
        }
        if (lastType != 1) {
            if (lastType != 2) {
                if (lastType == 3) {
                    this.delegate.onChanged(this.position, this.count, this.payload);
                }
            } else {
                this.delegate.onRemoved(this.position, this.count);
            }
        } else {
            this.delegate.onInserted(this.position, this.count);
        }
        // Dropping the payload reference after delivery keeps the next change from merging with a
        // stale payload.
        this.payload = null;
        this.type = 0;
    }
}
