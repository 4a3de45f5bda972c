/*
 * Carries one product's model, specification and voltLevel together with redBookVer, redBookPrice,
 * redBookCost and rbFacPrice, all as plain strings. Nothing here parses, validates or converts
 * them, so callers deal with number formats themselves.
 */
package com.ruoyi.quote.domain;

public class CalculateRBParamDto {
    private String model;

    private String specification;

    private String voltLevel;

    public String getRedBookVer() {
        return redBookVer;
    }

    public void setRedBookVer(String redBookVer) {
        this.redBookVer = redBookVer;
    }

    /**
     * Declared between the accessors but otherwise like the other fields: it stays null until set
     * and has no default.
     */
    private String redBookVer;

    /**
     * Prices are held as String here, while MaterialDto keeps the same-named values as doubles
     * defaulting to 0.00, so moving values between the two needs a conversion.
     */
    private String redBookPrice;

    private String redBookCost;

    private String rbFacPrice;

    public String getRedBookPrice() {
        return redBookPrice;
    }

    public void setRedBookPrice(String redBookPrice) {
        this.redBookPrice = redBookPrice;
    }

    public String getRedBookCost() {
        return redBookCost;
    }

    public void setRedBookCost(String redBookCost) {
        this.redBookCost = redBookCost;
    }

    public String getRbFacPrice() {
        return rbFacPrice;
    }

    public void setRbFacPrice(String rbFacPrice) {
        this.rbFacPrice = rbFacPrice;
    }

    public String getVoltLevel() {
        return voltLevel;
    }

    public void setVoltLevel(String voltLevel) {
        this.voltLevel = voltLevel;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }
}
