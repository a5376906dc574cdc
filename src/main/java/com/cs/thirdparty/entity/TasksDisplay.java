/*
 * Carries the data of a single task, together with its checklist results, so that it can cross
 * Android component boundaries as a Parcelable. TasksDisplay holds the flat task fields plus three
 * nested parcelables (Forms, Items, Organ). Items splits results into three Item groups, and each
 * Item holds a name, a total and a list of ChildItem question records with their own AttachMent
 * lists. At every level writeToParcel and the Parcel constructor must visit fields in the same
 * order, because a Parcel carries only values in sequence and no field names.
 */
package com.cs.thirdparty.entity;

import com.cs.message.entity.AttachMent;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Plain data holder with no validation: the setters store whatever they are given, unset
 * primitives stay 0 or 0.0, and unset references stay null, so callers must treat every String and
 * nested object as possibly null.
 */
public class TasksDisplay implements Parcelable {
    private long task_id; //任务id
    private String task_name;//任务名
    private String task_context;
    private long company_id;
    private long grid_id; //网格id
    private int task_level;
    private long type_id;
    private long form_id;
    private long form_type_id;
    private int status;
    private long created_at;
    private long changed_at;
    private long inspector_id; //检查任务的执法人员
    private long user_id;
    private long create_people;
    private int task_type;
    /**
     * Both coordinates default to 0.0 when never set, so a task whose location was never filled in
     * cannot be told apart from one placed exactly at 0,0 by these fields alone.
     */
    private double lng;
    private double lat;
    private double final_score;
    private int hidden_danger_total;
    private String user_name;
    private String people_name;
    private String assign_user_name;
    private String address;
    private String remark;
    private String reason;
    /**
     * Written and read with writeParcelable and readParcelable, so it may be null and Forms must
     * itself implement Parcelable with its own CREATOR.
     */
    private Forms form;
    /**
     * Holds the three result groups; it is also nullable, because writeParcelable records a null
     * marker that readParcelable turns back into null.
     */
    private Items items;
    private String company_name;
    private String safety_person;
    private String safety_phone;
    private long end_at;
    private int publish_organ_type;
    private String type_name;
    private String form_name;
    /**
     * Organ is the last value in the parcel layout; a new field is easiest to add by appending it
     * after this one in both writeToParcel and the Parcel constructor.
     */
    private Organ organ;

    public Organ getOrgan() {
        return organ;
    }

    public void setOrgan(Organ organ) {
        this.organ = organ;
    }

    public String getForm_name() {
        return form_name;
    }

    public void setForm_name(String form_name) {
        this.form_name = form_name;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public int getPublish_organ_type() {
        return publish_organ_type;
    }

    public void setPublish_organ_type(int publish_organ_type) {
        this.publish_organ_type = publish_organ_type;
    }

    public long getEnd_at() {
        return end_at;
    }

    public void setEnd_at(long end_at) {
        this.end_at = end_at;
    }

    public String getSafety_person() {
        return safety_person;
    }

    public void setSafety_person(String safety_person) {
        this.safety_person = safety_person;
    }

    public String getSafety_phone() {
        return safety_phone;
    }

    public void setSafety_phone(String safety_phone) {
        this.safety_phone = safety_phone;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getPeople_name() {
        return people_name;
    }

    public void setPeople_name(String people_name) {
        this.people_name = people_name;
    }

    public String getAssign_user_name() {
        return assign_user_name;
    }

    public void setAssign_user_name(String assign_user_name) {
        this.assign_user_name = assign_user_name;
    }

    public int getHidden_danger_total() {
        return hidden_danger_total;
    }

    public void setHidden_danger_total(int hidden_danger_total) {
        this.hidden_danger_total = hidden_danger_total;
    }

    public long getGrid_id() {
        return grid_id;
    }

    public void setGrid_id(long grid_id) {
        this.grid_id = grid_id;
    }

    public long getType_id() {
        return type_id;
    }

    public void setType_id(long type_id) {
        this.type_id = type_id;
    }

    public long getForm_id() {
        return form_id;
    }

    public void setForm_id(long form_id) {
        this.form_id = form_id;
    }

    public long getForm_type_id() {
        return form_type_id;
    }

    public void setForm_type_id(long form_type_id) {
        this.form_type_id = form_type_id;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public long getChanged_at() {
        return changed_at;
    }

    public void setChanged_at(long changed_at) {
        this.changed_at = changed_at;
    }

    public double getFinal_score() {
        return final_score;
    }

    public void setFinal_score(double final_score) {
        this.final_score = final_score;
    }

    public Items getItems() {
        return items;
    }

    public void setItems(Items items) {
        this.items = items;
    }

    public Forms getForm() {
        return form;
    }

    public void setForm(Forms form) {
        this.form = form;
    }

    public long getTask_id() {
        return task_id;
    }

    public void setTask_id(long task_id) {
        this.task_id = task_id;
    }

    public String getTask_name() {
        return task_name;
    }

    public void setTask_name(String task_name) {
        this.task_name = task_name;
    }

    public String getTask_context() {
        return task_context;
    }

    public void setTask_context(String task_context) {
        this.task_context = task_context;
    }

    public long getCompany_id() {
        return company_id;
    }

    public void setCompany_id(long company_id) {
        this.company_id = company_id;
    }

    public int getTask_level() {
        return task_level;
    }

    public void setTask_level(int task_level) {
        this.task_level = task_level;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getInspector_id() {
        return inspector_id;
    }

    public void setInspector_id(long inspector_id) {
        this.inspector_id = inspector_id;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public long getCreate_people() {
        return create_people;
    }

    public void setCreate_people(long create_people) {
        this.create_people = create_people;
    }

    public int getTask_type() {
        return task_type;
    }

    public void setTask_type(int task_type) {
        this.task_type = task_type;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Leaves every field at its default, for building an instance through the setters rather than
     * from a Parcel.
     */
    public TasksDisplay(){

    }

    /**
     * Returns 0 because no field holds a file descriptor, which is the only special content this
     * flag is meant to report.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields as one fixed sequence that the Parcel constructor replays in exactly the
     * same order and with the same types. If a value is added, removed or moved on one side only,
     * every later read shifts; for example, dropping the write of task_name would make the reader
     * take task_context's bytes as task_name and then read a String's bytes as company_id.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.task_id);
        dest.writeString(this.task_name);
        dest.writeString(this.task_context);
        dest.writeLong(this.company_id);
        dest.writeLong(this.grid_id);
        // task_level, status, task_type, hidden_danger_total and publish_organ_type are written as
        // ints; the reader must use readInt at the matching positions, because readLong there
        // would consume eight bytes and misalign everything after it.
        dest.writeInt(this.task_level);
        dest.writeLong(this.type_id);
        dest.writeLong(this.form_id);
        dest.writeLong(this.form_type_id);
        dest.writeInt(this.status);
        dest.writeLong(this.created_at);
        dest.writeLong(this.changed_at);
        dest.writeLong(this.inspector_id);
        dest.writeLong(this.user_id);
        dest.writeLong(this.create_people);
        dest.writeInt(this.task_type);
        dest.writeDouble(this.lng);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.final_score);
        dest.writeInt(this.hidden_danger_total);
        dest.writeString(this.user_name);
        dest.writeString(this.people_name);
        dest.writeString(this.assign_user_name);
        dest.writeString(this.address);
        dest.writeString(this.remark);
        dest.writeString(this.reason);
        // writeParcelable first records the class name of the object (or a null marker) and then
        // its contents, which is why the reader needs a class loader to turn that name back into a
        // Forms instance.
        dest.writeParcelable(this.form, flags);
        dest.writeParcelable(this.items, flags);
        dest.writeString(this.company_name);
        dest.writeString(this.safety_person);
        dest.writeString(this.safety_phone);
        // Same field as end_at elsewhere, written without the this prefix; its slot is between
        // safety_phone and publish_organ_type and must stay there in both methods.
        dest.writeLong(end_at);
        dest.writeInt(this.publish_organ_type);
        dest.writeString(this.type_name);
        dest.writeString(this.form_name);
        // Final write; the flags argument is passed on so that nested parcelables see the same
        // write flags as this object.
        dest.writeParcelable(this.organ,flags);
    }

    /**
     * Used only by CREATOR to rebuild an instance. Each read mirrors the write at the same
     * position in writeToParcel, so a new field has to go into both methods at the same place.
     */
    protected TasksDisplay(Parcel in) {
        this.task_id = in.readLong();
        this.task_name = in.readString();
        this.task_context = in.readString();
        this.company_id = in.readLong();
        this.grid_id = in.readLong();
        this.task_level = in.readInt();
        this.type_id = in.readLong();
        this.form_id = in.readLong();
        this.form_type_id = in.readLong();
        this.status = in.readInt();
        this.created_at = in.readLong();
        this.changed_at = in.readLong();
        this.inspector_id = in.readLong();
        this.user_id = in.readLong();
        this.create_people = in.readLong();
        this.task_type = in.readInt();
        this.lng = in.readDouble();
        this.lat = in.readDouble();
        this.final_score = in.readDouble();
        this.hidden_danger_total = in.readInt();
        this.user_name = in.readString();
        this.people_name = in.readString();
        this.assign_user_name = in.readString();
        this.address = in.readString();
        this.remark = in.readString();
        this.reason = in.readString();
        // The class loader of Forms is passed so that the class name written by writeParcelable
        // can be resolved to an app class; the default loader that a null argument selects does
        // not reliably see app classes.
        this.form = in.readParcelable(Forms.class.getClassLoader());
        this.items = in.readParcelable(Items.class.getClassLoader());
        this.company_name = in.readString();
        this.safety_person = in.readString();
        this.safety_phone = in.readString();
        this.end_at = in.readLong();
        this.publish_organ_type = in.readInt();
        this.type_name = in.readString();
        this.form_name = in.readString();
        // Gives back null when writeToParcel stored a null organ, so callers of getOrgan must
        // still check for null after the object has crossed a Parcel.
        this.organ = in.readParcelable(Organ.class.getClassLoader());
    }

    /**
     * The Parcelable contract requires a public static field named exactly CREATOR, which Parcel
     * finds by reflection when it reads a TasksDisplay written by writeParcelable; newArray
     * supports reading arrays of this type.
     */
    public static final Creator<TasksDisplay> CREATOR = new Creator<TasksDisplay>() {
        @Override
        public TasksDisplay createFromParcel(Parcel source) {
            return new TasksDisplay(source);
        }

        @Override
        public TasksDisplay[] newArray(int size) {
            return new TasksDisplay[size];
        }
    };

    /**
     * Groups results into three Item slots, each of which may be null independently. The fields
     * are package-private, so code in the same package can reach them without the accessors.
     */
    public static class Items implements Parcelable {
        Item rectify; //不合格的部分
        Item finish; //符合的部分
        Item non;  //无法判定的部分

        public Items() {
        }

        public Item getRectify() {
            return rectify;
        }

        public void setRectify(Item rectify) {
            this.rectify = rectify;
        }

        public Item getFinish() {
            return finish;
        }

        public void setFinish(Item finish) {
            this.finish = finish;
        }

        public Item getNon() {
            return non;
        }

        public void setNon(Item non) {
            this.non = non;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes rectify, finish and non in that order with writeParcelable, so each slot keeps
         * its own null marker and the Parcel constructor below must read them back in the same
         * order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.rectify, flags);
            dest.writeParcelable(this.finish, flags);
            dest.writeParcelable(this.non, flags);
        }

        protected Items(Parcel in) {
            // Each read passes Item's class loader to resolve the class name stored by
            // writeParcelable; a null slot comes back as null rather than as an empty Item.
            this.rectify = in.readParcelable(Item.class.getClassLoader());
            this.finish = in.readParcelable(Item.class.getClassLoader());
            this.non = in.readParcelable(Item.class.getClassLoader());
        }

        public static final Creator<Items> CREATOR = new Creator<Items>() {
            @Override
            public Items createFromParcel(Parcel source) {
                return new Items(source);
            }

            @Override
            public Items[] newArray(int size) {
                return new Items[size];
            }
        };

        /**
         * One result group: a name, a stored count and the question records in that group. Nothing
         * here ties total to the list's size, so the two values travel independently and can
         * disagree.
         */
        public static class Item implements Parcelable {
            String name;
            int total;
            /**
             * May be null; a null list survives the round trip as null instead of becoming an
             * empty list, so readers must check it before iterating.
             */
            List<ChildItem> list;

            public List<ChildItem> getList() {
                return list;
            }

            public void setList(List<ChildItem> list) {
                this.list = list;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes name, then total, then the typed list. For example, an Item with total 3 and
             * a list of two ChildItems puts the name, the int 3, the list size 2, and then each
             * child after a non-null marker; a null list is written as the size -1.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.name);
                dest.writeInt(this.total);
                // writeTypedList stores no class names, only element contents, which is why the
                // reader has to be handed ChildItem.CREATOR explicitly and why every element is
                // rebuilt as a plain ChildItem.
                dest.writeTypedList(this.list);
            }

            public Item() {
            }

            protected Item(Parcel in) {
                this.name = in.readString();
                this.total = in.readInt();
                // createTypedArrayList reads the size written above and calls ChildItem.CREATOR
                // once for each element that is present; a size of -1 yields null, and a null
                // element comes back as null.
                this.list = in.createTypedArrayList(ChildItem.CREATOR);
            }

            /**
             * Required by the Parcelable contract; it is used when an Item is read back through
             * readParcelable, as in the Items constructor.
             */
            public static final Creator<Item> CREATOR = new Creator<Item>() {
                @Override
                public Item createFromParcel(Parcel source) {
                    return new Item(source);
                }

                @Override
                public Item[] newArray(int size) {
                    return new Item[size];
                }
            };

            /**
             * One question record of a task, including its answer, result, classification,
             * rectification state and attachments. Its fields are round-tripped through a Parcel
             * in the fixed order used by writeToParcel below.
             */
            public static class ChildItem implements Parcelable {
                private long task_item_id;
                private long task_id;
                private long item_id;
                private String question;
                private String answer;
                ////如果是隐患类别或者分类,对应标准类别表的id
                private long classify_id;
                ////任务组 1-检查表 2-安全诚信分 3-信用等级 4-企业信息 5-公示信息 6-诚信分 7-整改情况
                private int task_group;
                ////标签：1-隐患问题
                private int tag;
                private long created_at;
                private String final_result; //最终判定结果
                private int risk_grade;//风险等级 1-红牌 2-黄牌 3-蓝牌 4-绿牌
                /**
                 * Kept as a String, separate from the attachments list; both are parceled
                 * independently and nothing in this class keeps them consistent with each other.
                 */
                private String attachment_id; // 附件表id组
                private int question_type;/////问题类型 1-系统录入 2-网格员上报
                private String description;
                ////整改状态 1-需要复查整改 2-不需要复查整改 3-合格需要复查整改
                private int is_rectify;/////如果没有整改id,视为未整改
                private String classify;

                public long getTask_item_id() {
                    return task_item_id;
                }

                public void setTask_item_id(long task_item_id) {
                    this.task_item_id = task_item_id;
                }

                public long getTask_id() {
                    return task_id;
                }

                public void setTask_id(long task_id) {
                    this.task_id = task_id;
                }

                public long getItem_id() {
                    return item_id;
                }

                public void setItem_id(long item_id) {
                    this.item_id = item_id;
                }

                public String getQuestion() {
                    return question;
                }

                public void setQuestion(String question) {
                    this.question = question;
                }

                public String getAnswer() {
                    return answer;
                }

                public void setAnswer(String answer) {
                    this.answer = answer;
                }

                public long getClassify_id() {
                    return classify_id;
                }

                public void setClassify_id(long classify_id) {
                    this.classify_id = classify_id;
                }

                public int getTask_group() {
                    return task_group;
                }

                public void setTask_group(int task_group) {
                    this.task_group = task_group;
                }

                public int getTag() {
                    return tag;
                }

                public void setTag(int tag) {
                    this.tag = tag;
                }

                public long getCreated_at() {
                    return created_at;
                }

                public void setCreated_at(long created_at) {
                    this.created_at = created_at;
                }

                public String getFinal_result() {
                    return final_result;
                }

                public void setFinal_result(String final_result) {
                    this.final_result = final_result;
                }

                public int getRisk_grade() {
                    return risk_grade;
                }

                public void setRisk_grade(int risk_grade) {
                    this.risk_grade = risk_grade;
                }

                public String getAttachment_id() {
                    return attachment_id;
                }

                public void setAttachment_id(String attachment_id) {
                    this.attachment_id = attachment_id;
                }

                public int getQuestion_type() {
                    return question_type;
                }

                public void setQuestion_type(int question_type) {
                    this.question_type = question_type;
                }

                public String getDescription() {
                    return description;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public int getIs_rectify() {
                    return is_rectify;
                }

                public void setIs_rectify(int is_rectify) {
                    this.is_rectify = is_rectify;
                }

                public String getClassify() {
                    return classify;
                }

                public void setClassify(String classify) {
                    this.classify = classify;
                }

                /**
                 * Returns the stored list itself, so changes made by the caller are visible
                 * through this object and are included the next time it is parceled.
                 */
                public List<AttachMent> getAttachments() {
                    return attachments;
                }

                public void setAttachments(List<AttachMent> attachments) {
                    this.attachments = attachments;
                }

                /**
                 * Declared after its accessors but parceled last, after classify; its position in
                 * the field list does not matter, only its position in the write and read
                 * sequences.
                 */
                private List<AttachMent> attachments;

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * The write order here is the contract for the ChildItem constructor: three longs,
                 * two Strings, a long, two ints, a long, a String, an int, a String, an int, a
                 * String, an int, a String, then the attachment list.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeLong(this.task_item_id);
                    dest.writeLong(this.task_id);
                    dest.writeLong(this.item_id);
                    dest.writeString(this.question);
                    dest.writeString(this.answer);
                    dest.writeLong(this.classify_id);
                    dest.writeInt(this.task_group);
                    dest.writeInt(this.tag);
                    dest.writeLong(this.created_at);
                    dest.writeString(this.final_result);
                    dest.writeInt(this.risk_grade);
                    dest.writeString(this.attachment_id);
                    dest.writeInt(this.question_type);
                    dest.writeString(this.description);
                    dest.writeInt(this.is_rectify);
                    dest.writeString(this.classify);
                    // Writes the attachment list with writeTypedList, which requires the elements
                    // to be AttachMent instances and relies on AttachMent.CREATOR, used by the
                    // reader, to rebuild them.
                    dest.writeTypedList(this.attachments);
                }

                /**
                 * Empty constructor for creating a record field by field through the setters, in
                 * contrast to the protected Parcel constructor used by CREATOR.
                 */
                public ChildItem() {
                }

                /**
                 * Reads the values back in the order of the type list in writeToParcel; changing
                 * the type of a field, such as turning tag into a long, means changing both the
                 * write call and this read call together.
                 */
                protected ChildItem(Parcel in) {
                    this.task_item_id = in.readLong();
                    this.task_id = in.readLong();
                    this.item_id = in.readLong();
                    this.question = in.readString();
                    this.answer = in.readString();
                    this.classify_id = in.readLong();
                    this.task_group = in.readInt();
                    this.tag = in.readInt();
                    this.created_at = in.readLong();
                    this.final_result = in.readString();
                    this.risk_grade = in.readInt();
                    this.attachment_id = in.readString();
                    this.question_type = in.readInt();
                    this.description = in.readString();
                    this.is_rectify = in.readInt();
                    this.classify = in.readString();
                    // AttachMent.CREATOR must match the way AttachMent writes itself; a null list
                    // written as -1 comes back as null here.
                    this.attachments = in.createTypedArrayList(AttachMent.CREATOR);
                }

                /**
                 * Used by createTypedArrayList in Item's constructor to rebuild each element, so
                 * renaming or removing this field would break the reading of every Item that has a
                 * list.
                 */
                public static final Creator<ChildItem> CREATOR = new Creator<ChildItem>() {
                    @Override
                    public ChildItem createFromParcel(Parcel source) {
                        return new ChildItem(source);
                    }

                    @Override
                    public ChildItem[] newArray(int size) {
                        return new ChildItem[size];
                    }
                };
            }
        }
    }

}
