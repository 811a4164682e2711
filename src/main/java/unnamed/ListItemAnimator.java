/*
 * Keeps item move, change, add and remove work for a list's view holders. Views are moved or faded
 * by setting translation and alpha, and the finished callback is dispatched as each piece of work
 * completes. animateMove and animateChange queue MoveInfo and ChangeInfo records after putting the
 * views at their start offsets. endAnimation and endAllAnimations snap views to rest (translation
 * 0, alpha 1), dispatch finished, and empty the lists that isRunning checks. Every animate call
 * goes through prepareAnimation, which first ends whatever the holder was doing, so start values
 * must be set after it.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;

import java.util.ArrayList;

public final class ListItemAnimator extends ItemAnimator {
    /**
     * Shared across instances and filled lazily by prepareAnimation from a new ValueAnimator's
     * interpolator.
     */
    public static TimeInterpolator sDefaultInterpolator;
    /**
     * additionAnimations, addAnimations, removalAnimations and moveAnimationsList hold
     * ViewHolders. moveAnimations holds lists of MoveInfo, changeLists holds lists of ChangeInfo,
     * and changeAnimations holds lists of ViewHolders.
     */
    public ArrayList additionAnimations;
    public ArrayList addAnimations;
    public ArrayList changeAnimations;
    public ArrayList changeLists;

    public ArrayList moveAnimations;
    public ArrayList moveAnimationsList;
    /**
     * pendingMoves and pendingChanges receive records from animateMove and animateChange;
     * pendingAdditions and pendingRemovals hold ViewHolders.
     */
    public ArrayList pendingAdditions;
    public ArrayList pendingChanges;
    public ArrayList pendingMoves;
    public ArrayList pendingRemovals;
    public ArrayList removalAnimations;
    public boolean pending;

    /**
     * Cancels each holder's view animator from the end backwards; the entries stay in the list.
     */
    public static void cancelAnimations(ArrayList list) {
        for (int index = list.size() - 1; index >= 0; index--) {
            ((ViewHolder) list.get(index)).itemView.animate().cancel();
        }
    }

    @Override
    public final boolean animateChange(ViewHolder oldHolder, ViewHolder newHolder, ItemInfo preInfo, ItemInfo postInfo) {
        // The change starts from the pre-layout position. The target is the post-layout position,
        // or the pre-layout one again when the new holder is removed.
        int fromLeft = preInfo.left;
        int fromTop = preInfo.top;
        int left1;
        int right1;
        if (newHolder.isRemoved()) {
            left1 = preInfo.left;
            right1 = preInfo.top;
        } else {
            left1 = postInfo.left;
            right1 = postInfo.top;
        }
        if (oldHolder == newHolder) {
            // A holder that changes into itself is just a move from its old position to the
            // target.
            return this.animateMove(oldHolder, fromLeft, fromTop, left1, right1);
        }
        View oldView = oldHolder.itemView;
        float prevTranslationX = oldView.getTranslationX();
        float prevTranslationY = oldView.getTranslationY();
        float prevAlpha = oldView.getAlpha();
        // prepareAnimation may reset translation and alpha through endAnimation, so the old view's
        // current values are saved before it and put back after, and the old view starts where it
        // is drawn.
        this.prepareAnimation(oldHolder);
        oldView.setTranslationX(prevTranslationX);
        oldView.setTranslationY(prevTranslationY);
        oldView.setAlpha(prevAlpha);
        View view = newHolder.itemView;
        this.prepareAnimation(newHolder);
        // Offsets the new view back to where the old one appears. Example: fromLeft 0, left1 100
        // and old translationX 10 give -(100 - 0 - 10) = -90.
        view.setTranslationX(-(int) (left1 - fromLeft - prevTranslationX));
        view.setTranslationY(-(int) (right1 - fromTop - prevTranslationY));
        view.setAlpha(0.0f);
        ChangeInfo changeInfo = new ChangeInfo();
        changeInfo.oldHolder = oldHolder;
        changeInfo.newHolder = newHolder;
        changeInfo.fromX = fromLeft;
        changeInfo.fromY = fromTop;
        changeInfo.toX = left1;
        changeInfo.toY = right1;
        // Returning true reports that work was queued in pendingChanges.
        this.pendingChanges.add(changeInfo);
        return true;
    }

    @Override
    public final void endAnimation(ViewHolder item) {
        View view = item.itemView;
        view.animate().cancel();
        ArrayList moves = this.pendingMoves;
        // Loops run from the end, so remove(index) does not skip the next element.
        for (int index = moves.size() - 1; index >= 0; index--) {
            if (((MoveInfo) moves.get(index)).holder == item) {
                view.setTranslationY(0.0F);
                view.setTranslationX(0.0F);
                this.dispatchAnimationFinished(item);
                moves.remove(index);
            }
        }

        // A ChangeInfo is dropped only once both of its holders are cleared.
        this.removeChangeInfos(this.pendingChanges, item);
        // remove(Object) returns true only when the item was present, so finished is dispatched
        // once per list that held it.
        if (this.pendingRemovals.remove(item)) {
            view.setAlpha(1.0F);
            this.dispatchAnimationFinished(item);
        }

        if (this.pendingAdditions.remove(item)) {
            view.setAlpha(1.0F);
            this.dispatchAnimationFinished(item);
        }

        ArrayList changeLists = this.changeLists;
        for (int index = changeLists.size() - 1; index >= 0; index--) {
            ArrayList changes = (ArrayList) changeLists.get(index);
            this.removeChangeInfos(changes, item);
            if (changes.isEmpty()) {
                changeLists.remove(index);
            }
        }

        ArrayList moveAnimations = this.moveAnimations;
        for (int index = moveAnimations.size() - 1; index >= 0; index--) {
            ArrayList moveList = (ArrayList) moveAnimations.get(index);
            for (int j = moveList.size() - 1; j >= 0; j--) {
                if (((MoveInfo) moveList.get(j)).holder == item) {
                    view.setTranslationY(0.0F);
                    view.setTranslationX(0.0F);
                    this.dispatchAnimationFinished(item);
                    moveList.remove(j);
                    if (moveList.isEmpty()) {
                        moveAnimations.remove(index);
                    }
                    // Stops after the first match in a group, then moves on to the next group.
                    break;
                }
            }
        }

        ArrayList changeAnimations = this.changeAnimations;
        for (int index = changeAnimations.size() - 1; index >= 0; index--) {
            ArrayList holders = (ArrayList) changeAnimations.get(index);
            if (holders.remove(item)) {
                view.setAlpha(1.0F);
                this.dispatchAnimationFinished(item);
                if (holders.isEmpty()) {
                    changeAnimations.remove(index);
                }
            }
        }

        // These lists only drop the item; no finished dispatch happens here.
        this.additionAnimations.remove(item);
        this.removalAnimations.remove(item);
        this.moveAnimationsList.remove(item);
        this.addAnimations.remove(item);
        this.dispatchFinishedWhenDone();
    }

    @Override
    public final void endAllAnimations() {
        ArrayList moves = this.pendingMoves;
        for (int index = moves.size() - 1; index >= 0; index--) {
            MoveInfo moveInfo = (MoveInfo) moves.get(index);
            View view = moveInfo.holder.itemView;
            view.setTranslationY(0.0F);
            view.setTranslationX(0.0F);
            this.dispatchAnimationFinished(moveInfo.holder);
            moves.remove(index);
        }

        ArrayList removals = this.pendingRemovals;
        for (int index = removals.size() - 1; index >= 0; index--) {
            this.dispatchAnimationFinished((ViewHolder) removals.get(index));
            removals.remove(index);
        }

        ArrayList additions = this.pendingAdditions;
        for (int index = additions.size() - 1; index >= 0; index--) {
            ViewHolder holder = (ViewHolder) additions.get(index);
            holder.itemView.setAlpha(1.0F);
            this.dispatchAnimationFinished(holder);
            additions.remove(index);
        }

        ArrayList changes = this.pendingChanges;
        for (int index = changes.size() - 1; index >= 0; index--) {
            ChangeInfo changeInfo = (ChangeInfo) changes.get(index);
            if (changeInfo.oldHolder != null) {
                this.endChangeAnimation(changeInfo, changeInfo.oldHolder);
            }
            if (changeInfo.newHolder != null) {
                this.endChangeAnimation(changeInfo, changeInfo.newHolder);
            }
        }
        // endChangeAnimation clears holders but does not remove records, so the queue is cleared
        // here.
        changes.clear();
        if (!this.isRunning()) {
            return;
        }

        ArrayList moveAnimations = this.moveAnimations;
        for (int index = moveAnimations.size() - 1; index >= 0; index--) {
            ArrayList moveList = (ArrayList) moveAnimations.get(index);
            for (int j = moveList.size() - 1; j >= 0; j--) {
                MoveInfo moveInfo = (MoveInfo) moveList.get(j);
                View view = moveInfo.holder.itemView;
                view.setTranslationY(0.0F);
                view.setTranslationX(0.0F);
                this.dispatchAnimationFinished(moveInfo.holder);
                moveList.remove(j);
                if (moveList.isEmpty()) {
                    // Removes the emptied group by identity, since index may no longer point at
                    // it.
                    moveAnimations.remove(moveList);
                }
            }
        }

        ArrayList changeAnimations = this.changeAnimations;
        for (int index = changeAnimations.size() - 1; index >= 0; index--) {
            ArrayList holders = (ArrayList) changeAnimations.get(index);
            for (int j = holders.size() - 1; j >= 0; j--) {
                ViewHolder holder = (ViewHolder) holders.get(j);
                holder.itemView.setAlpha(1.0F);
                this.dispatchAnimationFinished(holder);
                holders.remove(j);
                if (holders.isEmpty()) {
                    changeAnimations.remove(holders);
                }
            }
        }

        ArrayList changeLists = this.changeLists;
        for (int index = changeLists.size() - 1; index >= 0; index--) {
            ArrayList changeList = (ArrayList) changeLists.get(index);
            for (int j = changeList.size() - 1; j >= 0; j--) {
                ChangeInfo changeInfo = (ChangeInfo) changeList.get(j);
                if (changeInfo.oldHolder != null) {
                    this.endChangeAnimation(changeInfo, changeInfo.oldHolder);
                }
                if (changeInfo.newHolder != null) {
                    this.endChangeAnimation(changeInfo, changeInfo.newHolder);
                }
                changeList.remove(j);
                if (changeList.isEmpty()) {
                    changeLists.remove(changeList);
                }
            }
        }

        // These cancel view animators but leave the entries in their lists.
        cancelAnimations(this.additionAnimations);
        cancelAnimations(this.addAnimations);
        cancelAnimations(this.removalAnimations);
        cancelAnimations(this.moveAnimationsList);
        // unhandled is an inherited list: when it is non-empty, the method throws what
        // Errors.unhandledError builds from it.
        ArrayList unhandled = this.unhandled;
        if (unhandled.size() > 0) {
            throw Errors.unhandledError(0, unhandled);
        }
        unhandled.clear();
    }

    @Override
    public final boolean isRunning() {
        return !this.pendingAdditions.isEmpty() || !this.pendingChanges.isEmpty() || !this.pendingMoves.isEmpty()
                || !this.pendingRemovals.isEmpty() || !this.addAnimations.isEmpty() || !this.additionAnimations.isEmpty()
                || !this.removalAnimations.isEmpty() || !this.moveAnimationsList.isEmpty() || !this.moveAnimations.isEmpty()
                || !this.changeAnimations.isEmpty() || !this.changeLists.isEmpty();
    }

    public final boolean animateMove(ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        View view = holder.itemView;
        // Adds the current translation, so a view caught mid-animation starts from where it is
        // drawn.
        fromX += (int) view.getTranslationX();
        fromY += (int) (holder.itemView.getTranslationY());
        // Called after the translation is read, because endAnimation may reset it to 0 when the
        // holder was already queued.
        this.prepareAnimation(holder);
        int deltaX = toX - fromX;
        int deltaY = toY - fromY;
        // Example: fromX 0 with translationX 20 and toX 100 gives deltaX 80 and a start
        // translation of -80; a zero delta on both axes dispatches finished at once and returns
        // false.
        if (deltaX == 0 && deltaY == 0) {
            this.dispatchAnimationFinished(holder);
            return false;
        } else {
            if (deltaX != 0) {
                view.setTranslationX((float) (-deltaX));
            }

            if (deltaY != 0) {
                view.setTranslationY((float) (-deltaY));
            }
            MoveInfo moveInfo = new MoveInfo();
            moveInfo.holder = holder;
            moveInfo.fromX = fromX;
            moveInfo.fromY = fromY;
            moveInfo.toX = toX;
            moveInfo.toY = toY;
            this.pendingMoves.add(moveInfo);
            return true;
        }
    }

    public final void dispatchFinishedWhenDone() {
        // Does nothing while work remains; once idle, it throws when unhandled is non-empty and
        // otherwise clears it.
        if (this.isRunning()) return;
        if (this.unhandled.size() > 0) {
            throw Errors.unhandledError(0, this.unhandled);
        } else {
            this.unhandled.clear();
        }
    }

    public final void removeChangeInfos(ArrayList list, ViewHolder item) {
        for (int index = list.size() - 1; index >= 0; index--) {
            ChangeInfo changeInfo = (ChangeInfo) list.get(index);
            // Iterates from the end; a record is removed only if this call cleared the item and
            // the record then has no holders left.
            if (this.endChangeAnimation(changeInfo, item) && changeInfo.oldHolder == null && changeInfo.newHolder == null) {
                list.remove(changeInfo);
            }
        }
    }

    public final boolean endChangeAnimation(ChangeInfo changeInfo, ViewHolder item) {
        // newHolder is checked first, so a record holding the item in both slots needs two calls
        // to clear both.
        if (changeInfo.newHolder == item) {
            changeInfo.newHolder = null;
        } else {
            if (changeInfo.oldHolder != item) {
                // False means the record does not involve this item, and nothing is reset or
                // dispatched.
                return false;
            }

            changeInfo.oldHolder = null;
        }

        View view = item.itemView;
        View itemView = item.itemView;
        view.setAlpha(1.0F);
        itemView.setTranslationX(0.0F);
        itemView.setTranslationY(0.0F);
        this.dispatchAnimationFinished(item);
        return true;
    }

    public final void prepareAnimation(ViewHolder holder) {
        // The interpolator is created only once and then reused for every holder.
        if (sDefaultInterpolator == null) {
            sDefaultInterpolator = (new ValueAnimator()).getInterpolator();
        }

        holder.itemView.animate().setInterpolator(sDefaultInterpolator);
        // Ends any earlier work on the holder, so callers must set start translation and alpha
        // after this call.
        this.endAnimation(holder);
    }
}
