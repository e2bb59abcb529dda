/*
 * Wraps a VerificationStep with a completed flag so a chosen step can be passed between Android
 * components as a Parcelable. The step is parceled as its enum name and the flag as one byte, and
 * the Parcel constructor reads them back in that same order. The flag can be set by markCompleted
 * but never cleared.
 */
package mobi.evraren.garsavex.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.garsavex.sdk.internal.VerificationStep;

import java.util.Objects;

public class CategorySelection implements Parcelable {

    private final VerificationStep category;
    /**
     * Starts false and is only changed by markCompleted, so it can never go back to false once
     * set.
     */
    private boolean completed = false;

    public CategorySelection(VerificationStep category) {
        this.category = category;
    }

    public static final Creator<CategorySelection> CREATOR = new Creator<CategorySelection>() {
        @Override
        public CategorySelection createFromParcel(Parcel in) {
            return new CategorySelection(in);
        }

        @Override
        public CategorySelection[] newArray(int size) {
            return new CategorySelection[size];
        }
    };

    protected CategorySelection(Parcel in) {
        // Must read in the order writeToParcel writes: the name string, then the flag byte;
        // valueOf throws IllegalArgumentException if the string names no VerificationStep
        // constant.
        category = VerificationStep.valueOf(in.readString());
        completed = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // category must be non-null here, since name() is called on it.
        dest.writeString(category.name());
        dest.writeByte((byte) (completed ? 1 : 0));
    }

    public VerificationStep getCategory() {
        return category;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void markCompleted() {
        completed = true;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CategorySelection that = (CategorySelection) o;
        // completed is part of equality, so the same step compares unequal before and after
        // markCompleted.
        return completed == that.completed && category == that.category;
    }

    @Override
    public int hashCode() {
        return Objects.hash(category, completed);
    }

}
