/*
 * Handles Firestore results for ProfileActivity as a one-argument Kotlin function whose kind picks
 * the branch: 0 expects a QuerySnapshot of feedback documents, any other kind a DocumentSnapshot
 * of the user profile. The profile branch stores the mapped UserProfile on the activity and pushes
 * it into the header binding, or closes the activity when mapping yields null. The feedback branch
 * appends each mapped Feedback to the activity's itemList and refreshes its adapter.
 */
package app.pregnancy.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import apps.healthcare.pregnancycompanion.ProfileActivity;
import apps.healthcare.pregnancycompanion.models.Feedback;
import apps.healthcare.pregnancycompanion.models.UserProfile;

import app.ui.binding.CoordinatorBinding;
import app.ui.binding.ProfileHeaderBindingImpl;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileDataHandler extends Lambda implements Function1 {
    public final int kind;
    public final ProfileActivity activity;

    public ProfileDataHandler(ProfileActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                onFeedbackLoaded(this.activity, (QuerySnapshot) obj); break;
            default:
                onProfileLoaded(this.activity, (DocumentSnapshot) obj); break;
        }
        // invoke returns Unit.INSTANCE on both branches, the Kotlin value for a function with no
        // result.
        return Unit.INSTANCE;
    }

    private static void onProfileLoaded(ProfileActivity activity, DocumentSnapshot snapshot) {
        activity.profileModel = (UserProfile) snapshot.toObject(UserProfile.class);

        if (activity.profileModel != null) {
            CoordinatorBinding binding = activity.getBinding();
            UserProfile profile = activity.profileModel;
            ProfileHeaderBindingImpl bindingImpl = (ProfileHeaderBindingImpl) binding;
            bindingImpl.userInfo = profile;
            // Mark the user info as changed and request a rebind.
            synchronized (bindingImpl) {
                // The OR runs under the binding's own lock so it cannot interleave with other
                // updates to mDirtyFlags.
                bindingImpl.mDirtyFlags |= 1L;
            }
            bindingImpl.l();
            bindingImpl.requestRebind();
        }
        else {
            // This also covers a document that does not exist, since Firestore's toObject returns
            // null for it.
            activity.finish();
        }
    }

    private static void onFeedbackLoaded(ProfileActivity activity, QuerySnapshot snapshot) {
        // An empty result leaves itemList and the adapter untouched.
        if (!snapshot.isEmpty()) {
            // Items are appended to whatever itemList already holds, and documents that map to
            // null are skipped.
            for (Object child : snapshot.getDocuments()) {
                Feedback feedback = (Feedback) ((DocumentSnapshot) child).toObject(Feedback.class);

                if (feedback != null) {
                    activity.itemList.add(feedback);
                }
            }
            RecyclerView.Adapter adapter = activity.adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            else {
                // A null adapter means the property was never initialised; this call throws
                // UninitializedPropertyAccessException, so the throw after it is not reached.
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
    }
}
