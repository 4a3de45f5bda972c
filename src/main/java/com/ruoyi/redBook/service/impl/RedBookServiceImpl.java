/*
 * Implements the red book service by passing product lookups and quotation reads straight to
 * OARedBookMapper, and adds logic for writing quotations and pricing imported lines. Inserting or
 * updating a quotation stamps its times, writes the header and then writes its product lines in
 * batches of 100, all inside one transaction. The three setRedBookPrice methods switch to the
 * OAREDBOOK data source and look up a price for each row, using empty strings where nothing
 * matches.
 */
package com.ruoyi.redBook.service.impl;

import com.ruoyi.common.annotation.DataScope;
import com.ruoyi.common.annotation.DataSource;
import com.ruoyi.common.enums.DataSourceType;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.common.utils.StringUtils;
import com.ruoyi.common.utils.uuid.UUID;
import com.ruoyi.customer.domain.Customer;
import com.ruoyi.redBook.domain.OAQuot;
import com.ruoyi.redBook.domain.OAQuotProduct;
import com.ruoyi.redBook.domain.OAQuotProductTemplate;
import com.ruoyi.redBook.domain.OAQuotProductTemplate2;
import com.ruoyi.redBook.domain.Product;
import com.ruoyi.redBook.domain.RbVersionDateResult;
import com.ruoyi.redBook.mapper.OARedBookMapper;
import com.ruoyi.redBook.service.IRedBookService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class RedBookServiceImpl implements IRedBookService {
    @Autowired
    private OARedBookMapper oaRedBookMapper;
    @Override
    public List<Product> productModelList(Product p) {
        return oaRedBookMapper.productModelList(p);
    }
    @Override
    public List<Product> productRemarkList(Product p) {
        return oaRedBookMapper.productRemarkList(p);
    }
    @Override
    public List<Product> productExtList(Product p) {
        return oaRedBookMapper.productExtList(p);
    }
    @Override
    public List<Product> productYsxhList(Product p) {
        return oaRedBookMapper.productYsxhList(p);
    }
    @Override
    public List<Product> judgesection(Product p) {
        return oaRedBookMapper.judgesection(p);
    }
    @Override
    public List<Product> productJmList(Product p) {
        return oaRedBookMapper.productJmList(p);
    }

    @Override
    public List<Product> searchData(Product p) {
        return oaRedBookMapper.searchData(p);
    }

    @Override
    public List<Product> handleSearchData(List<String> p) {
        return oaRedBookMapper.handleSearchData(p);
    }

    @Override
    @Transactional
    public void insertOAQuot(OAQuot oaQuot) {
        oaQuot.setCreateTime(DateUtils.getNowDate());
        oaQuot.setUpdateTime(DateUtils.getNowDate());
        oaRedBookMapper.insertOAQuot(oaQuot);
        // Product rows take quot_id from oaQuot after the header insert; under @Transactional a
        // runtime exception in either step rolls back both.
        insertOAQuotProduct(oaQuot);
    }

    @Override
    @Transactional
    public void updateOAQuot(OAQuot oaQuot) {
        oaQuot.setUpdateTime(DateUtils.getNowDate());
        oaRedBookMapper.updateOAQuot(oaQuot);
        // Existing lines are deleted and rewritten rather than compared, so every line gets a new
        // quot_product_id on each update.
        oaRedBookMapper.deleteQuotProductsByCusId(oaQuot.getQuot_id());
        insertOAQuotProduct(oaQuot);
    }

    /**
     * Gives each selected line a fresh UUID and the quotation id, then inserts the lines in chunks
     * of at most 100; a null selection writes nothing. It has no transaction of its own and runs
     * inside the caller's.
     */
    public void insertOAQuotProduct(OAQuot oaQuot){
        List<OAQuotProduct> productList = oaQuot.getSelectedResultData();
        String quot_id = oaQuot.getQuot_id();
        if (StringUtils.isNotNull(productList)) {
            List<OAQuotProduct> list = new ArrayList<OAQuotProduct>();
            for (OAQuotProduct product : productList) {
                // The caller's OAQuotProduct objects are changed in place, so after the call they
                // carry the generated ids.
                product.setQuot_product_id(UUID.fastUUID().toString());
                product.setQuot_id(quot_id);
                list.add(product);
            }
            if (list.size() > 0) {
                int batchSize = 100;
                // Example: 250 lines give three batch calls covering indexes 0 to 99, 100 to 199
                // and 200 to 249, with toIndex clamping the last chunk.
                for (int i = 0; i < list.size(); i += batchSize) {
                    int toIndex = Math.min(i + batchSize, list.size());
                    List<OAQuotProduct> subList = list.subList(i, toIndex);
                    oaRedBookMapper.batchOAQuotProduct(subList);
                }
            }
        }
    }

    @Override
    public List<RbVersionDateResult> versionList() {
        return oaRedBookMapper.versionList();
    }

    @Override
    public List<OAQuotProduct> queryRedBPriceByParams(List<OAQuotProduct> params) {
        return oaRedBookMapper.queryRedBPriceByParams(params);
    }

    @Override
    public String getFixDatePrice(String name_0,String spec,String voltage,String uid_0) {
        // Only name_0 and uid_0 reach the query; spec and voltage do not.
        return oaRedBookMapper.getFixDatePrice(name_0,uid_0);
    }



    @Override
    @DataSource(value = DataSourceType.OAREDBOOK)
    public List<OAQuotProduct> setRedBookPrice(List<OAQuotProduct> list) {
        for (OAQuotProduct oAQuotProduct:list){
            String price = oaRedBookMapper.getFixDatePrice(oAQuotProduct.getName_0(),oAQuotProduct.getUid_0());
            oAQuotProduct.setPrice(price);
            if (StringUtils.isEmpty(price)){
                oAQuotProduct.setName_1("");
                oAQuotProduct.setVoltage("");
                oAQuotProduct.setStu("");
            }
        }
        return list;
    }

    @Override
    @DataSource(value = DataSourceType.OAREDBOOK)
    public List<OAQuotProduct> setRedBookPrice2(List<OAQuotProductTemplate> list) {
        List<OAQuotProduct> OAQuotProducts = new ArrayList<OAQuotProduct>();
        OAQuotProduct rbProduct;
        OAQuotProduct oAQuotProduct = new OAQuotProduct();
        for (OAQuotProductTemplate oAQuotProductTemplate:list){
            rbProduct = oaRedBookMapper.getFixDatePrice2(oAQuotProductTemplate.getName_1(),oAQuotProductTemplate.getSpec(),oAQuotProductTemplate.getVoltage(),oAQuotProductTemplate.getRbUid());
            oAQuotProduct = new OAQuotProduct();
            oAQuotProduct.setIndex(oAQuotProductTemplate.getIndex());
            oAQuotProduct.setUid_0(oAQuotProductTemplate.getRbUid());
            oAQuotProduct.setName_0((rbProduct!=null)?rbProduct.getName_0():"");
            oAQuotProduct.setName_1(oAQuotProductTemplate.getName_1());
            oAQuotProduct.setSpec(oAQuotProductTemplate.getSpec());
            oAQuotProduct.setVoltage((rbProduct!=null)?rbProduct.getVoltage():"");
            oAQuotProduct.setStu((rbProduct!=null)?rbProduct.getStu():"");
            oAQuotProduct.setPrice((rbProduct!=null)?rbProduct.getPrice():"");
            oAQuotProduct.setCount(oAQuotProductTemplate.getCount());
            OAQuotProducts.add(oAQuotProduct);
        }

        return OAQuotProducts;
    }

    @Override
    @DataSource(value = DataSourceType.OAREDBOOK)
    public List<OAQuotProduct> setRedBookPrice3(List<OAQuotProductTemplate2> list) {
        List<OAQuotProduct> OAQuotProducts = new ArrayList<OAQuotProduct>();
        OAQuotProduct rbProduct;
        OAQuotProduct oAQuotProduct = new OAQuotProduct();
        for (OAQuotProductTemplate2 oAQuotProductTemplate:list){
            rbProduct = oaRedBookMapper.getFixDatePrice3(oAQuotProductTemplate.getName_0(),oAQuotProductTemplate.getRbUid());
            oAQuotProduct = new OAQuotProduct();
            oAQuotProduct.setIndex(oAQuotProductTemplate.getIndex());
            oAQuotProduct.setUid_0(oAQuotProductTemplate.getRbUid());
            oAQuotProduct.setName_0(oAQuotProductTemplate.getName_0());
            oAQuotProduct.setName_1((rbProduct!=null)?rbProduct.getName_1():"");
            oAQuotProduct.setSpec((rbProduct!=null)?rbProduct.getSpec():"");
            // With no match, voltage holds the marker text 品名不规范 while the other looked-up fields
            // stay empty, so the voltage column flags the unmatched row.
            oAQuotProduct.setVoltage((rbProduct!=null)?rbProduct.getVoltage():"品名不规范");
            oAQuotProduct.setStu((rbProduct!=null)?rbProduct.getStu():"");
            oAQuotProduct.setPrice((rbProduct!=null)?rbProduct.getPrice():"");
            oAQuotProduct.setCount(oAQuotProductTemplate.getCount());
            OAQuotProducts.add(oAQuotProduct);
        }

        return OAQuotProducts;
    }

    @Override
    public String getCode(String type) {
        return oaRedBookMapper.getCode(type);
    }

    @Override
    @DataScope(deptAlias = "d", userAlias = "u")
    public List<Customer> listQuots(OAQuot oaQuot) {
        return oaRedBookMapper.listQuots(oaQuot);
    }

    @Override
    public OAQuot selectQuotByQuotId(String quotId) {
        return oaRedBookMapper.selectQuotByQuotId(quotId);
    }

    @Override
    public int deleteQuotsByQuotId(String quotId) {
        // Product lines are deleted first, then the header; the returned count comes from the
        // header delete only.
        oaRedBookMapper.deleteQuotProductsByCusId(quotId);
        return oaRedBookMapper.deleteQuotsByQuotId(quotId);
    }

    @Override
    public String rb_price_version() {
        return oaRedBookMapper.rb_price_version();
    }
}
