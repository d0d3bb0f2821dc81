/*
 * Holds a crash's version, tag and detail strings, all null by default; the copy constructor
 * copies the three references and needs a non-null source.
 */
package crash.report;

public class CrashInfo {
    public String mVersion = null;
    public String crashTag = null;
    public String crashDetail = null;

    public CrashInfo() {
    }
    public CrashInfo(CrashInfo tinfo) {
        mVersion = tinfo.mVersion;
        crashTag = tinfo.crashTag;
        crashDetail = tinfo.crashDetail;
    }
}
