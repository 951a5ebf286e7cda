// Stand-in for Play services measurement (consent source codes): plain stand-in.
package dispatch;

// The consent source enum (distinct from app.dispatch.ConsentStatus, the grant status).
public enum ConsentStatus {
    UNSET('0'),
    TCF('1'),
    API('2'),
    MANIFEST('3'),
    INITIALIZATION('4');

    public final char code;

    ConsentStatus(char code) {
        this.code = code;
    }
}
