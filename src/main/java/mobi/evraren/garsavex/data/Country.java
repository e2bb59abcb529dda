/*
 * Holds one country's code, display name and list of document type strings, built from raw values,
 * from a CountryList.CountryInfo, or from a Parcel. The parcel layout is code, name, then docs,
 * and the Parcel constructor reads them in that order. Sorting through Comparable uses the name
 * alone, while equals and hashCode use all three fields, so two countries with the same name sort
 * as ties yet stay unequal. hasDocument matches a type against the list without regard to case.
 */
package mobi.evraren.garsavex.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.garsavex.sdk.internal.CountryList;

import java.util.List;
import java.util.Objects;

public class Country implements Parcelable, Comparable {

    private final String code;
    private final String name;
    /**
     * The list reference is kept as passed and must be non-null, because hasDocument, equals and
     * hashCode call it directly.
     */
    private final List<String> docs;

    public Country(String code, String name, List<String> docs) {
        this.code = code;
        this.name = name;
        this.docs = docs;
    }

    public Country(CountryList.CountryInfo countryInfo) {
        this(countryInfo.getCode(), countryInfo.getName(), countryInfo.getDocs());
    }

    protected Country(Parcel in) {
        code = in.readString();
        name = in.readString();
        // createStringArrayList is the reader for the list that writeStringList writes in
        // writeToParcel.
        docs = in.createStringArrayList();
    }

    public static final Creator<Country> CREATOR = new Creator<Country>() {
        @Override
        public Country createFromParcel(Parcel in) {
            return new Country(in);
        }

        @Override
        public Country[] newArray(int size) {
            return new Country[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
        dest.writeStringList(docs);
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public List<String> getDocs() {
        return docs;
    }

    /**
     * Compares without case, so "passport" matches an entry "PASSPORT"; an empty list gives false.
     */
    public boolean hasDocument(String type) {
        for (String document: docs) {
            if (document.equalsIgnoreCase(type)) {
                return true;
            }
        }
        return false;
    }

    /**
     * String.compareTo compares UTF-16 code units and is case-sensitive, so "Zambia" sorts before
     * "estonia" because 'Z' (90) is less than 'e' (101); both names must be non-null.
     */
    public int compareByName(Country country) {
        return this.getName().compareTo(country.getName());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Country country = (Country) o;
        return java.util.Objects.equals(code, country.code) &&
                java.util.Objects.equals(name, country.name) &&
                docs.equals(country.docs);
    }

    @Override
    public int hashCode() {
        int result = java.util.Objects.hash(code, name);
        // Mixes the list's own hash into the hash of code and name with the usual 31 multiplier,
        // so it covers the same three fields that equals compares.
        result = 31 * result + docs.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Country{" +
                "code='" + code + '\'' +
                ", name='" + name + '\'' +
                ", docs=" + docs +
                '}';
    }

    @Override
    public int compareTo(Object o) {
        // The raw Comparable cast throws ClassCastException if the other object is not a Country.
        return compareByName((Country) o);
    }
}
