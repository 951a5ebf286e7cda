/*
 * Immutable value for one rollout assignment: rollout, variant, parameter key and value, and
 * template version. equals compares all five fields, hashCode mixes the same five with the
 * multiplier 1000003, and toString lists each field by name.
 */
package rollout;

public final class RolloutAssignment extends RolloutAssignmentBase
{
    public final String parameterKey;
    public final String parameterValue;
    public final String rolloutId;
    public final long templateVersion;
    public final String variantId;
    
    public RolloutAssignment(final String rolloutId, final String variantId, final String parameterKey, final String parameterValue, final long templateVersion) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }
    
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RolloutAssignmentBase) {
            final RolloutAssignmentBase rolloutAssignmentBase = (RolloutAssignmentBase)o;
            // Any differing field, including templateVersion, makes the two assignments unequal.
            if (!this.rolloutId.equals(((RolloutAssignment)rolloutAssignmentBase).rolloutId) || !this.variantId.equals(((RolloutAssignment)rolloutAssignmentBase).variantId) || !this.parameterKey.equals(((RolloutAssignment)rolloutAssignmentBase).parameterKey) || !this.parameterValue.equals(((RolloutAssignment)rolloutAssignmentBase).parameterValue) || this.templateVersion != ((RolloutAssignment)rolloutAssignmentBase).templateVersion) {
                return false;
            }
            return true;
        }
        return false;
    }
    
    public final int hashCode() {
        // Each string hash is XORed in and then multiplied by 1000003; the long version is folded
        // by XORing its high and low 32 bits, so 0x100000002 contributes 1 ^ 2 = 3.
        return ((((((this.rolloutId.hashCode() ^ 1000003) * 1000003 ^ this.variantId.hashCode()) * 1000003 ^ this.parameterKey.hashCode()) * 1000003 ^ this.parameterValue.hashCode()) * 1000003) ^ (int)(0xFFFFFFFFL & (this.templateVersion >>> 32 ^ this.templateVersion)));
    }
    
    public final String toString() {
        final String rolloutId = this.rolloutId;
        final String variantId = this.variantId;
        final String parameterKey = this.parameterKey;
        final String parameterValue = this.parameterValue;
        final long templateVersion = this.templateVersion;
        final StringBuilder sb = new StringBuilder();
        // Produces text such as "RolloutAssignment{rolloutId=r, variantId=v, parameterKey=k,
        // parameterValue=p, templateVersion=2}".
        sb.append("RolloutAssignment{rolloutId=");
        sb.append(rolloutId);
        sb.append(", variantId=");
        sb.append(variantId);
        sb.append(", parameterKey=");
        sb.append(parameterKey);
        sb.append(", parameterValue=");
        sb.append(parameterValue);
        sb.append(", templateVersion=");
        sb.append(templateVersion);
        sb.append("}");
        return sb.toString();
    }
}
