/*
 * Holds one motor's catalogue values as nullable boxed fields and links the motor to a MotorSeries
 * through seriesId. The series object is resolved lazily: attach stores the DaoSession, and
 * getSeries loads the MotorSeries by seriesId only when the key it last resolved no longer
 * matches. So attach must run before the first getSeries, unless setSeries already stored a series
 * with an id. getSeries and setSeries update series and loadedSeriesId together under the object's
 * own lock, so the object and its key change as a pair.
 */
package com.ixvotix.water_world_pumps.pump;

import com.ixvotix.water_world_pumps.base.BaseEntity;
import com.ixvotix.water_world_pumps.data.database.dao.DaoSession;

import org.greenrobot.greendao.DaoException;

public class Motor extends BaseEntity {

    private Long id;
    private String code;
    private Double volt;
    private Double rpm;
    private String motorCable;
    private String startingMode;
    private Double length;
    private Double normalCurrent;
    private Double startingCurrent;
    private Double efficiency100;
    private Double efficiency75;
    private Double powerKw;
    private Double powerHp;
    private Double cos75;
    private Double cos100;
    private String techSpecDrawable;
    private String SRDrawable;
    private String PNDrawable;
    private Double weight;
    /**
     * Foreign key to MotorSeries. getSeries compares it with loadedSeriesId, so changing it
     * through setSeriesId alone makes the next getSeries call load again.
     */
    private Long seriesId;

    /** Session used to resolve relations. */
    private transient DaoSession daoSession;

    /**
     * Last MotorSeries loaded or set; it is only reused while loadedSeriesId equals seriesId.
     */
    private MotorSeries series;
    /**
     * Key that series was resolved for; null means nothing has been resolved yet, so the next
     * getSeries goes to the session.
     */
    private transient Long loadedSeriesId;

    public Motor() {
    }

    /**
     * Takes every stored column in field order, including seriesId but not the series object, so a
     * Motor built here loads its series on the first getSeries call.
     */
    public Motor(Long id, String code, Double volt, Double rpm, String motorCable, String startingMode, Double length, Double normalCurrent, Double startingCurrent, Double efficiency100, Double efficiency75, Double powerKw, Double powerHp, Double cos75, Double cos100, String techSpecDrawable, String SRDrawable, String PNDrawable, Double weight, Long seriesId) {
        this.id = id;
        this.code = code;
        this.volt = volt;
        this.rpm = rpm;
        this.motorCable = motorCable;
        this.startingMode = startingMode;
        this.length = length;
        this.normalCurrent = normalCurrent;
        this.startingCurrent = startingCurrent;
        this.efficiency100 = efficiency100;
        this.efficiency75 = efficiency75;
        this.powerKw = powerKw;
        this.powerHp = powerHp;
        this.cos75 = cos75;
        this.cos100 = cos100;
        this.techSpecDrawable = techSpecDrawable;
        this.SRDrawable = SRDrawable;
        this.PNDrawable = PNDrawable;
        this.weight = weight;
        this.seriesId = seriesId;
    }

    /** Binds this entity to the given session. */
    @Override
    public void attach(DaoSession daoSession) {
        // Kept for getSeries; passing null detaches the entity, after which getSeries throws
        // DaoException whenever it needs to load.
        this.daoSession = daoSession;
        if (daoSession != null) {
            daoSession.getMotorDao();
        }
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Double getVolt() {
        return volt;
    }

    public void setVolt(Double volt) {
        this.volt = volt;
    }

    public Double getRpm() {
        return rpm;
    }

    public void setRpm(Double rpm) {
        this.rpm = rpm;
    }

    public Double getLength() {
        return length;
    }

    public void setLength(Double length) {
        this.length = length;
    }

    public Double getNormalCurrent() {
        return normalCurrent;
    }

    public void setNormalCurrent(Double normalCurrent) {
        this.normalCurrent = normalCurrent;
    }

    public Double getStartingCurrent() {
        return startingCurrent;
    }

    public void setStartingCurrent(Double startingCurrent) {
        this.startingCurrent = startingCurrent;
    }

    public Double getEfficiency100() {
        return efficiency100;
    }

    public void setEfficiency100(Double efficiency100) {
        this.efficiency100 = efficiency100;
    }

    public Double getEfficiency75() {
        return efficiency75;
    }

    public void setEfficiency75(Double efficiency75) {
        this.efficiency75 = efficiency75;
    }

    public Double getPowerKw() {
        return powerKw;
    }

    public void setPowerKw(Double powerKw) {
        this.powerKw = powerKw;
    }

    public Double getPowerHp() {
        return powerHp;
    }

    public void setPowerHp(Double powerHp) {
        this.powerHp = powerHp;
    }

    public String getTechSpecDrawable() {
        return techSpecDrawable;
    }

    public void setTechSpecDrawable(String techSpecDrawable) {
        this.techSpecDrawable = techSpecDrawable;
    }

    public String getSRDrawable() {
        return SRDrawable;
    }

    public void setSRDrawable(String SRDrawable) {
        this.SRDrawable = SRDrawable;
    }

    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public Long getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(Long seriesId) {
        this.seriesId = seriesId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMotorCable() {
        return motorCable;
    }

    public void setMotorCable(String motorCable) {
        this.motorCable = motorCable;
    }

    public String getStartingMode() {
        return startingMode;
    }

    public void setStartingMode(String startingMode) {
        this.startingMode = startingMode;
    }

    public String getPNDrawable() {
        return PNDrawable;
    }

    public void setPNDrawable(String PNDrawable) {
        this.PNDrawable = PNDrawable;
    }

    public Double getCos100() {
        return cos100;
    }

    public void setCos100(Double cos100) {
        this.cos100 = cos100;
    }

    public Double getCos75() {
        return cos75;
    }

    public void setCos75(Double cos75) {
        this.cos75 = cos75;
    }

    /** To-one relationship, resolved on first access. */
    public MotorSeries getSeries() {
        // Read once, so the check, the load and the cached key all use the same value even if
        // seriesId changes during the call.
        Long __key = this.seriesId;
        // Loads when nothing is cached or the key changed, e.g. cached 4 and seriesId now 9 loads
        // 9. A null seriesId leaves the cache null, so that case goes to the session on every
        // call.
        if (loadedSeriesId == null || !loadedSeriesId.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // The load runs outside the lock; only the assignment of the result and its key is
            // synchronized.
            MotorSeries seriesNew = daoSession.getMotorSeriesDao().load(__key);
            synchronized (this) {
                series = seriesNew;
            	loadedSeriesId = __key;
            }
        }
        return series;
    }

    public void setSeries(MotorSeries series) {
        synchronized (this) {
            this.series = series;
            // A null series clears the key. A series whose id is still null does too, and the
            // cache then stays null, so the next getSeries loads by that null key instead of
            // returning the object set here.
            seriesId = series == null ? null : series.getId();
            loadedSeriesId = seriesId;
        }
    }

}
