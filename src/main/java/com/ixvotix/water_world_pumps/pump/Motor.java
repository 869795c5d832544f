package com.ixvotix.water_world_pumps.pump;

import com.ixvotix.water_world_pumps.base.BaseEntity;
import com.ixvotix.water_world_pumps.data.database.dao.DaoSession;

import org.greenrobot.greendao.DaoException;

/**
 * Catalogue motor entity. seriesId is the stored key, and series is the MotorSeries it points to,
 * loaded on first access.
 */
public class Motor extends BaseEntity {

    private Long id;
    private String code;
    private Double ratedPower;
    private Double voltage;
    private String type;
    private String brand;
    private Double efficiency;
    private Double speed;
    private Double weight;
    private Double length;
    private Double width;
    private Double height;
    private Double current;
    private Double torque;
    private Double frequency;
    private String phase;
    private String protection;
    private String material;
    private Double mass;
    private Long seriesId;

    /** Session used to resolve relations. */
    private transient DaoSession daoSession;

    private MotorSeries series;
    /**
     * Key that series was last loaded or set for. getSeries reloads whenever it differs from
     * seriesId. It is transient, so it is not persisted.
     */
    private transient Long loadedSeriesId;

    public Motor() {
    }

    /**
     * Fills every column but leaves the relation cache empty, so the first getSeries call loads
     * from the session.
     */
    public Motor(Long id, String code, Double ratedPower, Double voltage, String type, String brand, Double efficiency, Double speed, Double weight, Double length, Double width, Double height, Double current, Double torque, Double frequency, String phase, String protection, String material, Double mass, Long seriesId) {
        this.id = id;
        this.code = code;
        this.ratedPower = ratedPower;
        this.voltage = voltage;
        this.type = type;
        this.brand = brand;
        this.efficiency = efficiency;
        this.speed = speed;
        this.weight = weight;
        this.length = length;
        this.width = width;
        this.height = height;
        this.current = current;
        this.torque = torque;
        this.frequency = frequency;
        this.phase = phase;
        this.protection = protection;
        this.material = material;
        this.mass = mass;
        this.seriesId = seriesId;
    }

    /** Binds this entity to the given session. */
    @Override
    public void attach(DaoSession daoSession) {
        // The session is kept for later lazy loads. With null, getSeries throws DaoException
        // whenever it has to load. The DAO lookup below has its result discarded.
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

    public Double getRatedPower() {
        return ratedPower;
    }

    public void setRatedPower(Double ratedPower) {
        this.ratedPower = ratedPower;
    }

    public Double getVoltage() {
        return voltage;
    }

    public void setVoltage(Double voltage) {
        this.voltage = voltage;
    }

    public Double getEfficiency() {
        return efficiency;
    }

    public void setEfficiency(Double efficiency) {
        this.efficiency = efficiency;
    }

    public Double getSpeed() {
        return speed;
    }

    public void setSpeed(Double speed) {
        this.speed = speed;
    }

    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public Double getLength() {
        return length;
    }

    public void setLength(Double length) {
        this.length = length;
    }

    public Double getWidth() {
        return width;
    }

    public void setWidth(Double width) {
        this.width = width;
    }

    public Double getHeight() {
        return height;
    }

    public void setHeight(Double height) {
        this.height = height;
    }

    public Double getCurrent() {
        return current;
    }

    public void setCurrent(Double current) {
        this.current = current;
    }

    public String getPhase() {
        return phase;
    }

    public void setPhase(String phase) {
        this.phase = phase;
    }

    public String getProtection() {
        return protection;
    }

    public void setProtection(String protection) {
        this.protection = protection;
    }

    public Double getMass() {
        return mass;
    }

    public void setMass(Double mass) {
        this.mass = mass;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getMaterial() {
        return material;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public Double getFrequency() {
        return frequency;
    }

    public void setFrequency(Double frequency) {
        this.frequency = frequency;
    }

    public Double getTorque() {
        return torque;
    }

    public void setTorque(Double torque) {
        this.torque = torque;
    }

    /** To-one relationship, resolved on first access. */
    public MotorSeries getSeries() {
        Long __key = this.seriesId;
        // A null seriesId never matches the cached key, so with no series every call goes back to
        // the DAO.
        if (loadedSeriesId == null || !loadedSeriesId.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // The load runs outside the lock. Only the object and its key are updated together
            // under it, so two racing threads may both load.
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
            // Keeps seriesId and loadedSeriesId equal so the next getSeries returns this object
            // without a load. A series with no id yet leaves both null, and the next getSeries
            // reloads and replaces it.
            seriesId = series == null ? null : series.getId();
            loadedSeriesId = seriesId;
        }
    }

}
