/*
 * Builds one request per operation on three record kinds (mmodel, model and model tag) and hands
 * it to the htmlIBaseService inherited from SupperFacade, which is the only state shared by the
 * methods. Each method creates a fresh PostParamMap named "pfs.mmodel." followed by its own method
 * name, then adds each argument under a key spelled the same as the Java parameter. Scalar ids and
 * states go in through putParam, while domain objects, lists and query maps go through
 * putParamToJson. Writes and deletes return an HtmlJsonReBean from sendMesReBean, single lookups a
 * typed ReDomain from senReObject, and page queries a SupQueryResult from sendReSupObject. No
 * method depends on another having been called first.
 */
package com.altelio.laser.controller.facade.pfs.repository;

import com.altelio.laser.controller.common.send.PostParamMap;
import com.altelio.laser.controller.common.send.SupperFacade;
import com.altelio.laser.controller.core.bean.HtmlJsonReBean;
import com.altelio.laser.controller.facade.pfs.domain.PfsMmodelDomain;
import com.altelio.laser.controller.facade.pfs.domain.PfsMmodelReDomain;
import com.altelio.laser.controller.facade.pfs.domain.PfsModelDomain;
import com.altelio.laser.controller.facade.pfs.domain.PfsModelReDomain;
import com.altelio.laser.controller.facade.pfs.domain.PfsModelTagDomain;
import com.altelio.laser.controller.facade.pfs.domain.PfsModelTagReDomain;
import com.talvibex.laser.service.suppercore.transformer.SupQueryResult;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 *
 * pfs_mmodel 服务类
 *
 */
@Repository
public class PfsMmodelServiceRepository extends SupperFacade  {

    /**
     * Sends the id as a plain parameter under "modelId" and passes PfsModelReDomain.class to
     * senReObject, so the answer comes back already typed rather than as the HtmlJsonReBean that
     * the write methods return.
     */
    public  PfsModelReDomain getModel(Integer modelId) {
        PostParamMap<String, Object> pmap = new PostParamMap<>("pfs.mmodel.getModel");
        pmap.putParam("modelId", modelId);
        return htmlIBaseService.senReObject(pmap, PfsModelReDomain.class);
    }

    /**
     * The whole domain object is serialized by putParamToJson under the literal key
     * "pfsMmodelDomain". That string, not the Java parameter name, is what travels with the
     * request, so it must stay unchanged if the parameter is renamed.
     */
    public  HtmlJsonReBean saveMmodel(PfsMmodelDomain pfsMmodelDomain) {
        PostParamMap<String, Object> pmap = new PostParamMap<>("pfs.mmodel.saveMmodel");
        pmap.putParamToJson("pfsMmodelDomain",pfsMmodelDomain);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * Uses the same payload key and shape as saveMmodel, so the operation name
     * "pfs.mmodel.updateMmodel" is the only thing that tells the two requests apart.
     */
    public  HtmlJsonReBean updateMmodel(PfsMmodelDomain pfsMmodelDomain) {
        PostParamMap<String, Object> pmap = new PostParamMap<>("pfs.mmodel.updateMmodel");
        pmap.putParamToJson("pfsMmodelDomain",pfsMmodelDomain);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    public  PfsMmodelReDomain getMmodel(Integer mmodelId) {
        PostParamMap<String, Object> pmap = new PostParamMap<>("pfs.mmodel.getMmodel");
        pmap.putParam("mmodelId", mmodelId);
        return htmlIBaseService.senReObject(pmap, PfsMmodelReDomain.class);
    }

    /**
     * Deletes by numeric id sent as a plain parameter. By contrast, delMmodelByCode sends a
     * caller-built map as JSON instead.
     */
    public  HtmlJsonReBean deleteMmodel(Integer mmodelId) {
        PostParamMap<String, Object> pmap = new PostParamMap<>("pfs.mmodel.deleteMmodel");
        pmap.putParam("mmodelId", mmodelId);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * Mirrors updateMmodel for the model kind, with the domain object serialized under
     * "pfsModelDomain".
     */
    public  HtmlJsonReBean updateModel(PfsModelDomain pfsModelDomain) {
        PostParamMap<String, Object> pmap = new PostParamMap<>("pfs.mmodel.updateModel");
        pmap.putParamToJson("pfsModelDomain",pfsModelDomain);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    public  HtmlJsonReBean saveModel(PfsModelDomain pfsModelDomain) {
        PostParamMap<String, Object> pmap = new PostParamMap<>("pfs.mmodel.saveModel");
        pmap.putParamToJson("pfsModelDomain",pfsModelDomain);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    public  HtmlJsonReBean saveModelTag(PfsModelTagDomain pfsModelTagDomain) {
        PostParamMap<String, Object> pmap = new PostParamMap<>("pfs.mmodel.saveModelTag");
        pmap.putParamToJson("pfsModelTagDomain",pfsModelTagDomain);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    public  HtmlJsonReBean deleteModel(Integer modelId) {
        PostParamMap<String, Object> pmap = new PostParamMap<>("pfs.mmodel.deleteModel");
        pmap.putParam("modelId", modelId);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * Typed lookup for a single model tag, keyed by "modelTagId".
     */
    public  PfsModelTagReDomain getModelTag(Integer modelTagId) {
        PostParamMap<String, Object> pmap = new PostParamMap<>("pfs.mmodel.getModelTag");
        pmap.putParam("modelTagId", modelTagId);
        return htmlIBaseService.senReObject(pmap, PfsModelTagReDomain.class);
    }

    /**
     * Sends the id, dataState and oldDataState as three separate plain parameters rather than as
     * one JSON object. updateModelState and updateModelTagState use the same three-value shape.
     */
    public  HtmlJsonReBean updateMmodelState(Integer mmodelId, Integer dataState, Integer oldDataState) {
        PostParamMap<String, Object> pmap = new PostParamMap<>("pfs.mmodel.updateMmodelState");
        pmap.putParam("mmodelId", mmodelId);
        pmap.putParam("dataState", dataState);
        pmap.putParam("oldDataState", oldDataState);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * The filter map is serialized whole under "map", so any paging or filter keys are exactly
     * what the caller put in it; nothing is added or checked here. sendReSupObject is given
     * PfsMmodelReDomain.class to type the page contents.
     */
    public  SupQueryResult<PfsMmodelReDomain> queryMmodelPage(Map<String, Object> map) {
        PostParamMap<String, Object> pmap = new PostParamMap<>("pfs.mmodel.queryMmodelPage");
        pmap.putParamToJson("map", map);
        return htmlIBaseService.sendReSupObject(pmap, PfsMmodelReDomain.class);
    }

    /**
     * Finds one mmodel from a caller-built map sent as JSON under "map". The method does not check
     * which keys the map holds.
     */
    public  PfsMmodelReDomain getMmodelByCode(Map<String, Object> map) {
        PostParamMap<String, Object> pmap = new PostParamMap<>("pfs.mmodel.getMmodelByCode");
        pmap.putParamToJson("map", map);
        return htmlIBaseService.senReObject(pmap, PfsMmodelReDomain.class);
    }

    /**
     * Deletes by the criteria in the caller's map rather than by id, using the same "map" key as
     * the other ByCode methods.
     */
    public  HtmlJsonReBean delMmodelByCode(Map<String, Object> map) {
        PostParamMap<String, Object> pmap = new PostParamMap<>("pfs.mmodel.delMmodelByCode");
        pmap.putParamToJson("map", map);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    public  HtmlJsonReBean updateModelState(Integer modelId, Integer dataState, Integer oldDataState) {
        PostParamMap<String, Object> pmap = new PostParamMap<>("pfs.mmodel.updateModelState");
        pmap.putParam("modelId", modelId);
        pmap.putParam("dataState", dataState);
        pmap.putParam("oldDataState", oldDataState);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * Page query for models, in the same form as queryMmodelPage but with results typed to
     * PfsModelReDomain.
     */
    public  SupQueryResult<PfsModelReDomain> queryModelPage(Map<String, Object> map) {
        PostParamMap<String, Object> pmap = new PostParamMap<>("pfs.mmodel.queryModelPage");
        pmap.putParamToJson("map", map);
        return htmlIBaseService.sendReSupObject(pmap, PfsModelReDomain.class);
    }

    public  PfsModelReDomain getModelByCode(Map<String, Object> map) {
        PostParamMap<String, Object> pmap = new PostParamMap<>("pfs.mmodel.getModelByCode");
        pmap.putParamToJson("map", map);
        return htmlIBaseService.senReObject(pmap, PfsModelReDomain.class);
    }

    public  HtmlJsonReBean delModelByCode(Map<String, Object> map) {
        PostParamMap<String, Object> pmap = new PostParamMap<>("pfs.mmodel.delModelByCode");
        pmap.putParamToJson("map", map);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * Same three-parameter state change as updateMmodelState, applied to a model tag identified by
     * "modelTagId".
     */
    public  HtmlJsonReBean updateModelTagState(Integer modelTagId, Integer dataState, Integer oldDataState) {
        PostParamMap<String, Object> pmap = new PostParamMap<>("pfs.mmodel.updateModelTagState");
        pmap.putParam("modelTagId", modelTagId);
        pmap.putParam("dataState", dataState);
        pmap.putParam("oldDataState", oldDataState);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    public  HtmlJsonReBean updateModelTag(PfsModelTagDomain pfsModelTagDomain) {
        PostParamMap<String, Object> pmap = new PostParamMap<>("pfs.mmodel.updateModelTag");
        pmap.putParamToJson("pfsModelTagDomain",pfsModelTagDomain);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    public  HtmlJsonReBean deleteModelTag(Integer modelTagId) {
        PostParamMap<String, Object> pmap = new PostParamMap<>("pfs.mmodel.deleteModelTag");
        pmap.putParam("modelTagId", modelTagId);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * Page query for model tags, with the filter map sent as JSON and results typed to
     * PfsModelTagReDomain.
     */
    public  SupQueryResult<PfsModelTagReDomain> queryModelTagPage(Map<String, Object> map) {
        PostParamMap<String, Object> pmap = new PostParamMap<>("pfs.mmodel.queryModelTagPage");
        pmap.putParamToJson("map", map);
        return htmlIBaseService.sendReSupObject(pmap, PfsModelTagReDomain.class);
    }

    public  PfsModelTagReDomain getModelTagByCode(Map<String, Object> map) {
        PostParamMap<String, Object> pmap = new PostParamMap<>("pfs.mmodel.getModelTagByCode");
        pmap.putParamToJson("map", map);
        return htmlIBaseService.senReObject(pmap, PfsModelTagReDomain.class);
    }

    public  HtmlJsonReBean delModelTagByCode(Map<String, Object> map) {
        PostParamMap<String, Object> pmap = new PostParamMap<>("pfs.mmodel.delModelTagByCode");
        pmap.putParamToJson("map", map);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * Serializes the entire list as one JSON value under "pfsModelTagDomainList" and makes a
     * single sendMesReBean call, instead of one saveModelTag call per element.
     */
    public  HtmlJsonReBean saveModelTagList(List<PfsModelTagDomain> pfsModelTagDomainList) {
        PostParamMap<String, Object> pmap = new PostParamMap<>("pfs.mmodel.saveModelTagList");
        pmap.putParamToJson("pfsModelTagDomainList",pfsModelTagDomainList);
        return htmlIBaseService.sendMesReBean(pmap);
    }


}
