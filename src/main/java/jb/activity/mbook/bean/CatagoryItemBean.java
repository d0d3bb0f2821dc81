/*
 * Describes one subcategory with parent and own ids, a name, an image and a jump type and target,
 * plus a local style value. The plain accessors just store and return the fields.
 */
package jb.activity.mbook.bean;

public class CatagoryItemBean {
    private String FtypeId;
    private String StypeId;
    private String FtypeName;
    private String FaceImg;
    private int JumpType;
    private String JumpUrl;

    public String getFtypeId() {
        return FtypeId;
    }

    public void setFtypeId(String FtypeId) {
        // Here the parameter has exactly the field's name, so this. is required; without it the
        // parameter would be assigned to itself.
        this.FtypeId = FtypeId;
    }

    public String getStypeId() {
        return StypeId;
    }

    public void setStypeId(String StypeId) {
        this.StypeId = StypeId;
    }

    public String getFtypeName() {
        return FtypeName;
    }

    public void setFtypeName(String FtypeName) {
        this.FtypeName = FtypeName;
    }

    public String getFaceImg() {
        return FaceImg;
    }

    public void setFaceImg(String FaceImg) {
        this.FaceImg = FaceImg;
    }

    public int getJumpType() {
        return JumpType;
    }

    public void setJumpType(int JumpType) {
        this.JumpType = JumpType;
    }

    public String getJumpUrl() {
        return JumpUrl;
    }

    public void setJumpUrl(String JumpUrl) {
        this.JumpUrl = JumpUrl;
    }


    /**
     * Public, starts at 0 and has no accessor, so callers set and read it directly; it is not
     * filled by the setters above.
     */
    public int cssStyle = 0;

}
