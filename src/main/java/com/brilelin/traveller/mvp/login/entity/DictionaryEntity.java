/*
 * Holds one dictionary item: a category code, an item code with its value, a sequence number, four
 * extra attributes and notes, the shape of the DictList entries of a city. It can be passed on as
 * Serializable or as Parcelable. writeToParcel and the protected Parcel constructor move the nine
 * fields in the same order, and CREATOR lets Parcel readers such as the readList call in CityInfo
 * rebuild items from that data.
 */
package com.brilelin.traveller.mvp.login.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * <br> ClassName:   DictionaryEntity
 * <br> Description:
 */
public class DictionaryEntity implements Serializable,Parcelable {

    /**
     * CatgCode : XXX
     * ItemCode : 0001
     * ItemValue : 测试
     * SeqNo:0
     * ExtAttr1 :
     * ExtAttr2 :
     * ExtAttr3 :
     * ExtAttr4 :
     * Notes :
     */
    private String CatgCode;
    private String ItemCode;
    private String ItemValue;
    /**
     * The only non-string field, so it is the one value moved with writeInt/readInt, at the fourth
     * position.
     */
    private int SeqNo;
    private String ExtAttr1;
    private String ExtAttr2;
    private String ExtAttr3;
    private String ExtAttr4;
    private String Notes;

    public void setCatgCode(String CatgCode) {
        this.CatgCode = CatgCode;
    }

    public String getCatgCode() {
        return CatgCode;
    }

    public void setItemCode(String ItemCode) {
        this.ItemCode = ItemCode;
    }

    public String getItemCode() {
        return ItemCode;
    }

    public void setItemValue(String ItemValue) {
        this.ItemValue = ItemValue;
    }

    public String getItemValue() {
        return ItemValue;
    }

    public void setSeqNo(int SeqNo) {
        this.SeqNo = SeqNo;
    }

    public int getSeqNo() {
        return SeqNo;
    }

    public void setExtAttr1(String ExtAttr1) {
        this.ExtAttr1 = ExtAttr1;
    }

    public String getExtAttr1() {
        return ExtAttr1;
    }

    public void setExtAttr2(String ExtAttr2) {
        this.ExtAttr2 = ExtAttr2;
    }

    public String getExtAttr2() {
        return ExtAttr2;
    }

    public void setExtAttr3(String ExtAttr3) {
        this.ExtAttr3 = ExtAttr3;
    }

    public String getExtAttr3() {
        return ExtAttr3;
    }

    public void setExtAttr4(String ExtAttr4) {
        this.ExtAttr4 = ExtAttr4;
    }

    public String getExtAttr4() {
        return ExtAttr4;
    }

    public void setNotes(String Notes) {
        this.Notes = Notes;
    }

    public String getNotes() {
        return Notes;
    }

    /**
     * Wraps each string field in single quotes, so a null field prints as 'null' while SeqNo
     * prints as a bare number.
     */
    @Override
    public String toString() {
        return "DictionaryEntity{" +
                "CatgCode='" + CatgCode + '\'' +
                ", ItemCode='" + ItemCode + '\'' +
                ", ItemValue='" + ItemValue + '\'' +
                ", SeqNo=" + SeqNo +
                ", ExtAttr1='" + ExtAttr1 + '\'' +
                ", ExtAttr2='" + ExtAttr2 + '\'' +
                ", ExtAttr3='" + ExtAttr3 + '\'' +
                ", ExtAttr4='" + ExtAttr4 + '\'' +
                ", Notes='" + Notes + '\'' +
                '}';
    }

    /**
     * Returns 0 because the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes eight strings and one int in the order CatgCode, ItemCode, ItemValue, SeqNo, ExtAttr1
     * to ExtAttr4, Notes; flags are ignored. Adding or reordering a field here needs the same
     * change in the Parcel constructor, or later values are read into the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.CatgCode);
        dest.writeString(this.ItemCode);
        dest.writeString(this.ItemValue);
        dest.writeInt(this.SeqNo);
        dest.writeString(this.ExtAttr1);
        dest.writeString(this.ExtAttr2);
        dest.writeString(this.ExtAttr3);
        dest.writeString(this.ExtAttr4);
        dest.writeString(this.Notes);
    }

    /**
     * Allows creation without a Parcel; all string fields start null and SeqNo at 0.
     */
    public DictionaryEntity() {
    }

    /**
     * Mirrors writeToParcel exactly, reading SeqNo with readInt as the fourth value; outside this
     * package and subclasses it is reached only through CREATOR.
     */
    protected DictionaryEntity(Parcel in) {
        this.CatgCode = in.readString();
        this.ItemCode = in.readString();
        this.ItemValue = in.readString();
        this.SeqNo = in.readInt();
        this.ExtAttr1 = in.readString();
        this.ExtAttr2 = in.readString();
        this.ExtAttr3 = in.readString();
        this.ExtAttr4 = in.readString();
        this.Notes = in.readString();
    }

    /**
     * createFromParcel delegates to the protected constructor, and newArray returns an array of
     * nulls of the requested size.
     */
    public static final Creator<DictionaryEntity> CREATOR = new Creator<DictionaryEntity>() {
        @Override
        public DictionaryEntity createFromParcel(Parcel source) {
            return new DictionaryEntity(source);
        }

        @Override
        public DictionaryEntity[] newArray(int size) {
            return new DictionaryEntity[size];
        }
    };
}
