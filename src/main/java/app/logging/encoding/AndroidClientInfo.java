/*
 * Immutable value object that carries twelve nullable descriptors of an Android client, among them
 * SDK version, device and build strings, locale, country and network codes. The constructor stores
 * each argument as given, with no validation. equals, hashCode and toString each walk all twelve
 * fields in the same order, so a new field must be added to all three to keep equal objects
 * hashing alike. EncoderConfig registers this class with ClientInfoSubtypeEncoder for JSON output.
 */
package app.logging.encoding;

public final class AndroidClientInfo extends ClientInfo {
    public final String applicationBuild;
    public final String country;
    public final String device;
    public final String fingerprint;
    public final String hardware;
    public final String locale;
    public final String manufacturer;
    public final String mccMnc;
    public final String model;
    public final String osBuild;
    public final String product;
    public final Integer sdkVersion;

    /**
     * Any argument may be null; the other methods treat a null field as a value in its own right.
     */
    public AndroidClientInfo(final Integer sdkVersion, final String model, final String hardware, final String device, final String product, final String osBuild, final String manufacturer, final String fingerprint, final String locale, final String country, final String mccMnc, final String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // A null argument also fails this instanceof test, so equals(null) returns false. Because
        // the class is final, only AndroidClientInfo instances can pass.
        if (!(o instanceof AndroidClientInfo)) {
            return false;
        }
        Object fieldValue = this.sdkVersion;
        if (fieldValue == null) {
            if (((AndroidClientInfo)o).sdkVersion != null) {
                return false;
            }
        }
        else if (!fieldValue.equals(((AndroidClientInfo)o).sdkVersion)) {
            return false;
        }
        fieldValue = this.model;
        if (fieldValue == null) {
            if (((AndroidClientInfo)o).model != null) {
                return false;
            }
        }
        else if (!fieldValue.equals(((AndroidClientInfo)o).model)) {
            return false;
        }
        fieldValue = this.hardware;
        if (fieldValue == null) {
            if (((AndroidClientInfo)o).hardware != null) {
                return false;
            }
        }
        else if (!fieldValue.equals(((AndroidClientInfo)o).hardware)) {
            return false;
        }
        fieldValue = this.device;
        if (fieldValue == null) {
            if (((AndroidClientInfo)o).device != null) {
                return false;
            }
        }
        else if (!fieldValue.equals(((AndroidClientInfo)o).device)) {
            return false;
        }
        fieldValue = this.product;
        if (fieldValue == null) {
            if (((AndroidClientInfo)o).product != null) {
                return false;
            }
        }
        else if (!fieldValue.equals(((AndroidClientInfo)o).product)) {
            return false;
        }
        fieldValue = this.osBuild;
        if (fieldValue == null) {
            if (((AndroidClientInfo)o).osBuild != null) {
                return false;
            }
        }
        else if (!fieldValue.equals(((AndroidClientInfo)o).osBuild)) {
            return false;
        }
        fieldValue = this.manufacturer;
        if (fieldValue == null) {
            if (((AndroidClientInfo)o).manufacturer != null) {
                return false;
            }
        }
        else if (!fieldValue.equals(((AndroidClientInfo)o).manufacturer)) {
            return false;
        }
        fieldValue = this.fingerprint;
        if (fieldValue == null) {
            if (((AndroidClientInfo)o).fingerprint != null) {
                return false;
            }
        }
        else if (!fieldValue.equals(((AndroidClientInfo)o).fingerprint)) {
            return false;
        }
        fieldValue = this.locale;
        if (fieldValue == null) {
            if (((AndroidClientInfo)o).locale != null) {
                return false;
            }
        }
        else if (!fieldValue.equals(((AndroidClientInfo)o).locale)) {
            return false;
        }
        fieldValue = this.country;
        if (fieldValue == null) {
            if (((AndroidClientInfo)o).country != null) {
                return false;
            }
        }
        else if (!fieldValue.equals(((AndroidClientInfo)o).country)) {
            return false;
        }
        fieldValue = this.mccMnc;
        if (fieldValue == null) {
            if (((AndroidClientInfo)o).mccMnc != null) {
                return false;
            }
        }
        else if (!fieldValue.equals(((AndroidClientInfo)o).mccMnc)) {
            return false;
        }
        fieldValue = this.applicationBuild;
        if (fieldValue == null) {
            if (((AndroidClientInfo)o).applicationBuild != null) {
                return false;
            }
        }
        else if (!fieldValue.equals(((AndroidClientInfo)o).applicationBuild)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Both start at 0, so a null applicationBuild contributes 0 to the final mix, like the
        // other null fields.
        int applicationBuildHash = 0;
        int hashCode = 0;
        Integer sdkVersionValue = this.sdkVersion;
        int sdkVersionHash;
        if (sdkVersionValue == null) {
            // A null sdkVersion hashes as Integer 0, whose hash is 0. Null and 0 therefore collide
            // here, but equals still tells them apart.
            sdkVersionValue = 0;
            sdkVersionHash = sdkVersionValue.hashCode();
        }
        else {
            sdkVersionHash = sdkVersionValue.hashCode();
        }
        String value = this.model;
        int modelHash;
        if (value == null) {
            modelHash = 0;
        }
        else {
            modelHash = value.hashCode();
        }
        value = this.hardware;
        int hardwareHash;
        if (value == null) {
            hardwareHash = 0;
        }
        else {
            hardwareHash = value.hashCode();
        }
        value = this.device;
        int deviceHash;
        if (value == null) {
            deviceHash = 0;
        }
        else {
            deviceHash = value.hashCode();
        }
        value = this.product;
        int productHash;
        if (value == null) {
            productHash = 0;
        }
        else {
            productHash = value.hashCode();
        }
        value = this.osBuild;
        int osBuildHash;
        if (value == null) {
            osBuildHash = 0;
        }
        else {
            osBuildHash = value.hashCode();
        }
        value = this.manufacturer;
        int manufacturerHash;
        if (value == null) {
            manufacturerHash = 0;
        }
        else {
            manufacturerHash = value.hashCode();
        }
        value = this.fingerprint;
        int fingerprintHash;
        if (value == null) {
            fingerprintHash = 0;
        }
        else {
            fingerprintHash = value.hashCode();
        }
        value = this.locale;
        int localeHash;
        if (value == null) {
            localeHash = 0;
        }
        else {
            localeHash = value.hashCode();
        }
        value = this.country;
        int countryHash;
        if (value == null) {
            countryHash = 0;
        }
        else {
            countryHash = value.hashCode();
        }
        value = this.mccMnc;
        int mccMncHash;
        if (value == null) {
            mccMncHash = 0;
        }
        else {
            mccMncHash = value.hashCode();
        }
        value = this.applicationBuild;
        if (value != null) {
            hashCode = value.hashCode();
            applicationBuildHash = hashCode;
        }
        else {
            applicationBuildHash = hashCode;
        }
        // Each step XORs in the next field's hash and multiplies by 1000003; int overflow wraps,
        // which keeps the result in range. The first step with sdkVersion 30 is 30 ^ 1000003 =
        // 1000029, and that value is then multiplied by 1000003 before modelHash is XORed in.
        return ((((((((((((sdkVersionHash ^ 1000003) * 1000003 ^ modelHash) * 1000003 ^ hardwareHash) * 1000003 ^ deviceHash) * 1000003 ^ productHash) * 1000003 ^ osBuildHash) * 1000003 ^ manufacturerHash) * 1000003 ^ fingerprintHash) * 1000003 ^ localeHash) * 1000003 ^ countryHash) * 1000003 ^ mccMncHash) * 1000003 ^ applicationBuildHash);
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder("AndroidClientInfo{sdkVersion=");
        builder.append(this.sdkVersion);
        builder.append(", model=");
        builder.append(this.model);
        builder.append(", hardware=");
        builder.append(this.hardware);
        builder.append(", device=");
        builder.append(this.device);
        builder.append(", product=");
        builder.append(this.product);
        builder.append(", osBuild=");
        builder.append(this.osBuild);
        builder.append(", manufacturer=");
        builder.append(this.manufacturer);
        builder.append(", fingerprint=");
        builder.append(this.fingerprint);
        builder.append(", locale=");
        builder.append(this.locale);
        builder.append(", country=");
        builder.append(this.country);
        builder.append(", mccMnc=");
        builder.append(this.mccMnc);
        builder.append(", applicationBuild=");
        builder.append(this.applicationBuild);
        builder.append("}");
        return builder.toString();
    }
}
