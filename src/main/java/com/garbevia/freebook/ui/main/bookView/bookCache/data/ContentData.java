/*
 * Plain data holder for one book menu entry together with its text: twelve public fields with a
 * matching getter and setter each and no other logic. Compared with CategoryData it adds
 * menu_content and has no check_status. The fields are public, so direct access and the accessors
 * are interchangeable. menu_id is the only int field; all the others are strings.
 */
package com.garbevia.freebook.ui.main.bookView.bookCache.data;

public class ContentData {
    public String add_time;
    public String book_id;
    public String id;
    public String is_free;
    public String is_vip;
    /**
     * menu_content holds the entry's text as one string and, like the other string fields, is null
     * until set.
     */
    public String menu_content;
    /**
     * An unset menu_id reads 0, the int default, so 0 does not mark a missing value.
     */
    public int menu_id;
    public String menu_name;
    public String upd_time;
    public String vip_price;
    public String volume_id;
    public String word_count;

    /**
     * Getters hand back the stored reference unchanged, with no copying or null handling.
     */
    public String getAdd_time()
    {
        return this.add_time;
    }

    public String getBook_id()
    {
        return this.book_id;
    }

    public String getId()
    {
        return this.id;
    }

    public String getIs_free()
    {
        return this.is_free;
    }

    public String getIs_vip()
    {
        return this.is_vip;
    }

    public String getMenu_content()
    {
        return this.menu_content;
    }

    public int getMenu_id()
    {
        return this.menu_id;
    }

    public String getMenu_name()
    {
        return this.menu_name;
    }

    public String getUpd_time()
    {
        return this.upd_time;
    }

    public String getVip_price()
    {
        return this.vip_price;
    }

    public String getVolume_id()
    {
        return this.volume_id;
    }

    public String getWord_count()
    {
        return this.word_count;
    }

    /**
     * Setters accept any value, including null, and perform no checks.
     */
    public void setAdd_time(String add_time)
    {
        this.add_time = add_time;
    }

    public void setBook_id(String book_id)
    {
        this.book_id = book_id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public void setIs_free(String is_free)
    {
        this.is_free = is_free;
    }

    public void setIs_vip(String is_vip)
    {
        this.is_vip = is_vip;
    }

    public void setMenu_content(String menu_content)
    {
        this.menu_content = menu_content;
    }

    public void setMenu_id(int menu_id)
    {
        this.menu_id = menu_id;
    }

    public void setMenu_name(String menu_name)
    {
        this.menu_name = menu_name;
    }

    public void setUpd_time(String upd_time)
    {
        this.upd_time = upd_time;
    }

    public void setVip_price(String vip_price)
    {
        this.vip_price = vip_price;
    }

    public void setVolume_id(String volume_id)
    {
        this.volume_id = volume_id;
    }

    public void setWord_count(String word_count)
    {
        this.word_count = word_count;
    }
}
