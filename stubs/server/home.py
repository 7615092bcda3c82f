"""Member context (classes, enterprises, study-tab data), the home page, notices, messages, news,
the profile and the Mine tab (certificates, purchased courses, coupons, orders, cards)."""
import core
from core import api, Fail, Raw, Env, new_id, now, today
import account, study


def S():
    return core.S


def dept(did):
    return S().one('depts', 'deptId', did) or {}


def cls(cid):
    return S().one('classes', 'classId', cid, '班级不存在')


def class_stu(r, key='classStuId'):
    """The member's enrolment named by a classStuId (some callers send the classId)."""
    v = r.get(key)
    cs = S().one('classStus', 'classStuId', v) or next(iter(S().where('classStus', classId=v, memberId=r.m['memberId'])), None)
    if not cs or cs['memberId'] != r.m['memberId']:
        raise Fail('暂无班级')
    return cs


def dept_emp(r, key='deptEmpId'):
    """The member's employment named by a deptEmpId (some callers send the deptId or the memberId)."""
    v = r.get(key)
    mine = [de for de in S().where('deptEmps', memberId=r.m['memberId'])]
    de = next((de for de in mine if v in (de['deptEmpId'], de['deptId'])), None)
    if de is None and v == r.m['memberId']:
        de = next((de for de in mine if de['onlineStatus'] == 1), None)
    if de is None:
        raise Fail('请先加入企业或机构')
    return de


def member(mid):
    return account.find_member(memberId=mid) or {}


def class_rank(cs, kind):
    """Place of this enrolment in its class: by hours studied, by questions answered right or
    by sign-ins."""
    def score(x):
        if kind == 'study':
            return study.done_hours(x['classStuId'], cls(x['classId'])['packs'])
        if kind == 'answer':
            return sum(1 for a in S().answers if a['owner'] == x['classStuId'] and a['right'])
        return sum(1 for s in S().signs if s.get('classStuId') == x['classStuId'])
    mates = S().where('classStus', classId=cs['classId'])
    mine = score(cs)
    return 1 + sum(1 for x in mates if score(x) > mine)


def user_bean(m, cs=None):
    """UserInfoEntity.UserBean: one enrolment of the member (or the member alone)."""
    k = cls(cs['classId']) if cs else {}
    d = dept(k.get('deptId'))
    owner = cs['classStuId'] if cs else ''
    should = study.should_hours(k.get('packs', []))
    done = study.done_hours(owner, k.get('packs', [])) if cs else 0.0
    last = study.last_detail(owner) if cs else None
    unread = sum(1 for x in S()['messages'] if x['memberId'] in ('', m['memberId'])
                 and ('msg', m['memberId'], x['id']) not in S().reads)
    b = {'memberId': m['memberId'], 'stuName': m['stuName'], 'memberName': m['stuName'], 'nickName': m['nickName'],
         'mobile': m['mobile'], 'portrait': m.get('portrait', ''), 'certiType': m.get('certiType', '1'),
         'areaCode': k.get('areaCode', m.get('areaCode', '')), 'deptName': d.get('deptName', ''),
         'classStuId': owner, 'classId': k.get('classId', ''), 'className': k.get('className', ''),
         'classStatus': cs.get('classStatus', 1) if cs else 0, 'memberRole': cs.get('memberRole', 0) if cs else 0,
         'trainStartDate': k.get('trainStartDate', ''), 'trainEndDate': k.get('trainEndDate', ''),
         'netTheoryShouldHour': should, 'netTheoryAlreadyHour': done, 'netPracticalShouldHour': 0.0,
         'netPracticalAlreadyHour': 0.0, 'surplusHour': round(max(0.0, should - done), 2),
         'lessonProgress': int(100 * done / should) if should else 0,
         'classRank': class_rank(cs, 'study') if cs else 0, 'studyRank': class_rank(cs, 'study') if cs else 0,
         'answerRank': class_rank(cs, 'answer') if cs else 0, 'signRank': class_rank(cs, 'sign') if cs else 0,
         'lastStuHoursDetailId': last['detailId'] if last else '', 'lastPlayDuration': last['point'] if last else 0,
         'unreadMessage': unread, 'longitude': d.get('longitude', 0.0), 'latitude': d.get('latitude', 0.0),
         'signScope': d.get('signScope', 500), 'qualification': k.get('qualification', ''),
         'trainType': k.get('trainType', ''), 'examType': k.get('examType', 0), 'qualTypeCode': k.get('qualTypeCode', ''),
         'jobClassCode': k.get('jobClassCode', ''), 'operItemCode': k.get('operItemCode', ''), 'tagType': k.get('tagType', ''),
         'isShowExam': k.get('isShowExam', '0'), 'isHumanSociety': k.get('isHumanSociety', '0'),
         'isAnZeXian': k.get('isAnZeXian', False), 'isSpecialSkill': k.get('isSpecialSkill', False),
         'isZhuJian': k.get('isZhuJian', 0), 'isShaoXingHumanSociety': False, 'isTianjinHumanSociety': False,
         'isShanXiHumanSociety': False, 'isHeNanHumanSociety': False, 'isJiLinHumanSociety': False, 'isGuangDong': False,
         'isGuangDongManager': False, 'courseIsPass': bool(cs) and study.pack_passed(owner, k.get('packs', [])),
         'sumExamNum': sum(1 for a in S().attempts if a['owner'] == owner), 'kungFuValueFlg': False, 'kungFuValue': 0,
         'isMoniter': False, 'isCheat': False, 'jobType': False, 'course_drag_switch': True, 'answer_switch': True,
         'study_card_switch': False, 'password_switch': False, 'playSwitch': False, 'closeDownload': False,
         'informationNoModify': False, 'isNeedComplete': False, 'orderSimulationPractice': False,
         'faceRecognitionAreaSwitch': False, 'faceCheckInAreaSwitch': False, 'isLoginPhoto': k.get('isLoginPhoto', False),
         'isLoginFacePhoto': k.get('isLoginFacePhoto', False), 'isDetectLive': k.get('isDetectLive', False),
         'isFaceSign': k.get('isFaceSign', 0), 'isAuthenticate': 0, 'realNameAuth': 0,
         'videoOnHook': 0, 'videoStartFace': 0, 'videoPlayRecord': 0, 'isVivoDetection': 0, 'studyHourLimit': 0,
         'teachType': '0', 'advertiseImg': k.get('advertiseImg', ''), 'advertiseId': k.get('advertiseId', ''), 'couponCode': '', 'couponName': '',
         'slideImg': S()['classBanners'] if cs else []}
    if cs:
        import exams
        best = exams.best_attempt(owner)  # a class that rewards its exams shows their count and best score, once per new exam
        shown = ('kungFu', owner, b['sumExamNum'])
        b.update(kungFuValueFlg=bool(k.get('kungFu')) and b['sumExamNum'] > 0 and shown not in S().reads,
                 kungFuValue=int(best['score']) if best else 0,
                 study_card_switch=bool(k.get('needCard')) and not cs.get('cardBound'),  # entered with a study card
                 jobType=len(k['packs']) > 1)  # several courses: the member picks one to study
        if b['kungFuValueFlg']:
            S().reads.add(('kungFuOffered',) + shown[1:])  # a class list carried it: the page opened with it shows it
    return b


def emp_bean(de):
    m, d = member(de['memberId']), dept(de['deptId'])
    last = study.last_detail(de['deptEmpId'])
    # onlineStatus 1: the department the member works in now
    current = m.get('currentDeptId') or next(x['deptId'] for x in S().where('deptEmps', memberId=m['memberId']) if x['onlineStatus'] == 1)
    return {'deptEmpId': de['deptEmpId'], 'memberId': m['memberId'], 'nickName': m['nickName'], 'phone': m['mobile'],
            'portrait': m.get('portrait', ''), 'stuName': m['stuName'], 'deptName': d['deptName'], 'deptId': d['deptId'],
            'onlineStatus': 1 if d['deptId'] == current else 0, 'industry': d.get('industry', 0), 'status': de['status'],
            'expireDate': de['expireDate'], 'industryName': d.get('industryName', ''), 'deptIndoName': d.get('deptIndoName', ''),
            'lastStuHoursDetailId': last['detailId'] if last else '', 'lastPlayDuration': last['point'] if last else 0,
            'isOpenMonth': de.get('isOpenMonth', 0), 'isHuludao': 0, 'memberShip': de.get('memberShip', 0),
            'isOpenWeekCourse': de.get('isOpenWeekCourse', 0), 'isJianDing': de.get('isJianDing', False), 'isSpecial': False, 'remind': '',
            'emp_faceRecognitionDeptCodeSwitch': False, 'isDetectLive': False}


def user_info(m, user_type, area, tok=''):
    css = [cs for cs in S().where('classStus', memberId=m['memberId'])
           if not area or cls(cs['classId'])['areaCode'][:2] == str(area)[:2]]
    users = [user_bean(m, cs) for cs in css]
    if not S().where('classStus', memberId=m['memberId']) and str(user_type) == '2':
        users = [user_bean(m)]  # an employee with no class still has a record of their own
    emps = [emp_bean(de) for de in S().where('deptEmps', memberId=m['memberId'])]
    return {'user': users, 'emp': emps, 'userType': m['userType'], 'token': tok}


# ------------------------------------------------------------------ member context
@api('user/findByStudentChangeData.do')
def change_data(r):
    return user_info(r.m, r.get('userType'), r.get('areaCode'), r.token)


@api('user/findByTrainClassStudent.do')
def my_classes(r):
    out = []
    for cs in S().where('classStus', memberId=r.m['memberId']):
        k = cls(cs['classId'])
        if r.get('deptId') and k['deptId'] != r.get('deptId'):
            continue
        if r.get('areaCode') and k['areaCode'][:2] != r.get('areaCode')[:2]:
            continue
        out.append(user_bean(r.m, cs))
    return out


@api('emp/findByTrainDeptEmp.do')
def my_depts(r):
    cur = r.m.get('currentDeptId')  # the enterprise last switched to comes first
    return [emp_bean(de) for de in sorted(S().where('deptEmps', memberId=r.m['memberId']), key=lambda de: de['deptId'] != cur)]


@api('emp/changeDeptByMemberId.do')
def change_dept(r):
    des = S().where('deptEmps', memberId=r.m['memberId'])
    chosen = [de for de in des if r.get('deptId') in (de['deptId'], de['deptEmpId'])]
    if not chosen:
        raise Fail('您不是该企业的员工')
    r.m['currentDeptId'] = chosen[0]['deptId']
    return [emp_bean(de) for de in chosen + [de for de in des if de not in chosen]]


@api('emp/getDeptEmp.do')
def dept_emp_info(r):
    de = dept_emp(r)
    groups = {}
    for x in S().where('deptEmps', memberId=r.m['memberId']):
        groups.setdefault(x['deptId'], []).append({'operItemName': x['operItemName'], 'deptEmpId': x['deptEmpId']})
    d = dept(de['deptId'])
    photo = de.get('facePhoto') or any(x['kind'] == 'photo' and x['who'] == de['deptEmpId'] for x in S().signs)
    return {'currentDeptId': d['deptId'], 'currentDeptName': d['deptName'], 'isDetectLive': False,
            'needFaceRecognition': bool(photo),  # a face photo is on file to recognise against
            'empList': [{'industry': dept(k).get('industry', 0), 'deptId': k, 'deptName': dept(k)['deptName'], 'emps': v}
                        for k, v in groups.items()]}


@api('user/findByClassStu.do')
def refresh_home(r):
    cs = class_stu(r)
    offered = {x for x in S().reads if x[0] == 'kungFuOffered'}
    b = user_bean(r.m, cs)
    if b['kungFuValueFlg']:  # seen now: shown here, or by the list record the class page opened with
        S().reads.add(('kungFu', cs['classStuId'], b['sumExamNum']))
        b['kungFuValueFlg'] = ('kungFuOffered', cs['classStuId'], b['sumExamNum']) not in offered
    days = max(0, (study.date_of(b['trainEndDate']) - study.date_of(today())).days)
    keep = ['isAuthenticate', 'nickName', 'studyHourLimit', 'lastPlayDuration', 'videoPlayRecord', 'surplusHour', 'mobile',
            'classStuId', 'portrait', 'netTheoryAlreadyHour', 'netTheoryShouldHour', 'classRank', 'lessonProgress',
            'jobClassCode', 'qualTypeCode', 'answerRank', 'signRank', 'studyRank', 'unreadMessage', 'tagType',
            'classStatus', 'areaCode', 'answer_switch', 'course_drag_switch', 'study_card_switch', 'lastStuHoursDetailId',
            'operItemCode', 'realNameAuth', 'isTianjinHumanSociety', 'isDetectLive', 'advertiseImg', 'advertiseId',
            'videoOnHook', 'examType', 'jobType', 'isFaceSign', 'trainEndDate', 'trainStartDate', 'sumExamNum',
            'closeDownload', 'faceRecognitionAreaSwitch', 'isGuangDong', 'isLoginPhoto', 'isShaoXingHumanSociety',
            'kungFuValueFlg', 'kungFuValue', 'courseIsPass', 'videoStartFace', 'slideImg']
    out = {k: b[k] for k in keep}
    out.update(remainingDays=str(days), courseProgress=b['lessonProgress'], examSum=b['sumExamNum'],
               deptAreaCode=b['areaCode'])
    return out


@api('stu/getDeptNameAndStuName.do')
def dept_and_name(r):
    if str(r.get('userType')) == '2':  # an employee of an enterprise: classStuId carries the deptEmpId
        d = dept(dept_emp(r, 'classStuId')['deptId'])
        return {'deptId': d['deptId'], 'deptName': d['deptName'], 'isNeedComplete': not r.m.get('certiNo'),
                'cardUrl': '', 'stuName': r.m['stuName']}
    cs = class_stu(r)
    d = dept(cls(cs['classId'])['deptId'])
    return {'deptId': d['deptId'], 'deptName': d['deptName'], 'isNeedComplete': not r.m.get('certiNo'),
            'cardUrl': '/files/card_%s.png' % cs['classStuId'], 'stuName': r.m['stuName']}


@api('people/saveClass.do')
def save_class(r):
    if not S().where('classStus', memberId=r.m['memberId']):
        raise Fail('暂无班级')
    return '保存成功'


@api('user/getPortrait.do')
def portrait(r):
    return {'userType': r.m['userType'], 'nickName': r.m['nickName'], 'portrait': r.m.get('portrait', ''),
            'buyCount': len(S().where('memberCourses', memberId=r.m['memberId']))}


@api('people/getMemberArea.do')
def member_area(r):
    return {'areaCode': r.m.get('areaCode') or '无', 'areaName': r.m.get('areaName') or '无'}  # 无: none chosen yet


@api('people/saveMemberArea.do')
def save_area(r):
    code = r.need('areaCode')
    if not any(a['areaCode'] == code for a in S()['areas']):
        raise Fail('地区不存在')
    r.m['areaCode'], r.m['areaName'] = code, r.get('areaName') or next(a['areaName'] for a in S()['areas'] if a['areaCode'] == code)
    return '保存成功'


@api('people/getFirstLogin.do', 'hn/getFirstLogin.do')
def first_login(r):
    return {'firstLogin': r.m.get('logins', 0) <= 1, 'isFaceCheck': False, 'isDetectLive': False}


@api('people/getArea.do', auth=False)
def areas(r):
    return [{'areaCode': a['areaCode'], 'areaName': a['areaName']} for a in S()['areas']]


@api('cs/getCustomerService')
def customer_service(r):
    return S()['config']['customerService'] + '?memberId=' + r.m['memberId']


# ------------------------------------------------------------------ plain listings and settings from the data
LISTINGS = [  # path, where the answer stands in the data (dotted), BaseEntity2 envelope
    ('GET server/banner/findBannerList', 'banners', False), ('server/layout/list', 'layout', False),
    ('server/layout/safeGame', 'games', False), ('GET weChatRegistSafety/getZAPic', 'config.courseMarket', True),
    ('GET server/layout/activity/getSafetyMonthVersion', 'config.safetyMonth', False), ('GET user/manualUrl', 'config.manual', False),
    ('problem/report.do', 'config.reportTypes', False), ('GET getCodeType', 'quesKinds', True),
    ('people/getIdentityEducation.do', 'identityEducation', False), ('hn/getIdentityEducation.do', 'identityEducation', False),
    ('GET video/sourceType', 'config.videoSourceType', False), ('GET video/ccVideoInfo', 'config.ccVideoInfo', False),
    ('GET live/config.do', 'config.liveConfig', False), ('online/getConfigValue.do', 'config.configValue', False),
    ('online/definition.do', 'config.bitRate', False), ('advertise/picture.do', 'classBanners', False)]


def lookup(where):
    v = S().d
    for k in where.split('.'):
        v = v[k]
    return v


for _path, _where, _e2 in LISTINGS:
    api(_path, auth=False, e2=_e2)(lambda r, w=_where: lookup(w))


# ------------------------------------------------------------------ start-up and home page
@api('system/version.do', auth=False)
def version(r):
    v = dict(S()['config']['version'])
    mine = [int(x) for x in (r.get('version') or '0').split('.') if x.isdigit()]
    newest = [int(x) for x in v['version'].split('.')]
    v['status'] = 1 if newest > mine else 0
    return v


@api('GET server/startImg/findStartImgN', auth=False)
def start_images(r):
    return [a for a in S()['startImgs'] if a['beginDate'] <= today() <= a['endDate']]


@api('server/layout/goldArea', auth=False)
def gold_area(r):
    return [g for g in S()['goldArea'] if g['onlineStatus'] == 1]


def late_status(a):
    t = today()
    return 0 if a['activityStartTime'] <= t <= a['activityEndTime'] else 1 if a['activityEndTime'] < t else 2


@api('server/layout/activity', auth=False)
def activities(r):
    return sorted((dict(a, lateStatus=late_status(a)) for a in S()['activities']), key=lambda a: (0, 2, 1)[a['lateStatus']])


@api('server/layout/gameLog')
def game_log(r):
    g = next((g for g in S()['games'] if g['ID'] == r.get('gameId')), None)
    if g and str(r.get('playType')) != '1':  # playType 0 starts a play, 1 ends it: a play counts once
        g['GameCount'] = str(int(g['GameCount']) + 1)
    S().logs.append(('game', r.m['memberId'], r.get('gameId'), now()))
    return '记录成功'


@api('advertise/findOrgCustomized.do')
def org_ads(r):
    return [{'imgUrl': u, 'redirectUrl': '', 'flag': 0, 'tip': ''} for u in S()['classBanners']]


@api('GET dept/banner/list')
def dept_banners(r):
    de = dept_emp(r)
    return [b for b in S()['deptBanners'] if b['deptId'] == de['deptId'] and (not r.get('type') or b['type'] == r.get('type'))]


# ------------------------------------------------------------------ notices, messages, news
def notice_view(n, de):
    import exams
    reads = sum(1 for x in S().reads if x[:2] == ('notice', n['id']))
    qs = []
    for q in n['questions']:
        e = exams.ques(q['quesId'])
        ans = [a for a in S().answers if a['source'] == '7' and a['quesId'] == e['quesId']]  # source 7: a notice's answer
        mine = next((a for a in ans if a['owner'] == de['deptEmpId']), None)
        qs.append({'quesId': e['quesId'], 'quesType': e['quesType'], 'quesSubject': e['quesSubject'],
                   'quesOption': e['quesOption'], 'quesAnswerC': e['quesAnswerC'], 'serialno': q['serialno'],
                   'quesAnswerS': mine['answer'] if mine else '', 'answerId': mine['id'] if mine else '',
                   'participate': len(ans), 'accuracy': int(100 * sum(a['right'] for a in ans) / len(ans)) if ans else 0})
    lt = next((t for t in S()['learnTypes'] if t['dataTypeCode'] == n['dataType']), {})
    return {'id': n['id'], 'noticeId': n['id'], 'type': n['type'], 'iconUrl': '/static/notice_icon.png',
            'isTop': n['isTop'], 'releaseTime': n['releaseTime'], 'dataTypeName': lt.get('dataTypeName', ''),
            'title': n['title'], 'content': n['content'], 'showType': n['showType'], 'pageView': reads,
            'deptName': dept(n['deptId'])['deptName'], 'host': '', 'isAnswer': 1 if qs and all(q['answerId'] for q in qs) else 0,
            'fileType': n['fileType'], 'fileUrl': n.get('fileUrl'), 'attachmentId': n['id'], 'count': reads,
            'fileName': n['fileName'], 'fileSize': '', 'createUserName': n['createUserName'], 'questions': qs,
            'isRead': ('notice', n['id'], de['deptEmpId']) in S().reads}


def notices(de, kind=0, data_type=0):
    out = [notice_view(n, de) for n in S()['notices'] if n['deptId'] == de['deptId']
           and (not int(kind or 0) or n['type'] == int(kind)) and (not int(data_type or 0) or n['dataType'] == str(data_type))]
    return sorted(out, key=lambda n: (-n['isTop'], n['releaseTime']), reverse=False)


@api('dept/notice.do')
def dept_notice(r):
    return notices(dept_emp(r), r.get('type'))


@api('dept/v1/notice/list')
def notice_list(r):
    return Env({'status': 20000, 'message': '操作成功', 'data': {'code': 200, 'status': 20000, 'message': '操作成功', 'desc': '',
                'data': notices(dept_emp(r), r.get('type'), r.get('dataType'))}})


@api('GET dept/v1/notice/getDataType')
def learn_types(r):
    dept_emp(r)
    return Env({'status': 20000, 'message': '操作成功', 'data': {'code': 200, 'status': 20000, 'message': '操作成功', 'desc': '',
                'data': S()['learnTypes']}})


@api('PUT dept/v1/notice/readCount')
def notice_read(r):
    de = dept_emp(r)
    S().one('notices', 'id', r.get('id'), '通知不存在')
    S().reads.add(('notice', r.get('id'), de['deptEmpId']))
    return Env({'status': 20000, 'message': '操作成功', 'data': {'code': 200, 'status': 20000, 'message': '操作成功', 'desc': '',
                'data': sum(1 for x in S().reads if x[:2] == ('notice', r.get('id')))}})


@api('my/message.do')
def messages(r):
    out = []
    for x in S()['messages']:
        if x['memberId'] in ('', r.m['memberId']) and (not r.get('type') or str(x['type']) == r.get('type')):
            out.append(dict(x, memberId=r.m['memberId'], isUpdate=False,
                            readStatus=1 if ('msg', r.m['memberId'], x['id']) in S().reads else 0))
    return sorted(out, key=lambda x: x['createTime'], reverse=True)


@api('PUT my/updateReadStatus')
def message_read(r):
    ids = r.j if isinstance(r.j, list) else (r.j or {}).get('ids', [])
    for i in ids:
        S().reads.add(('msg', r.m['memberId'], str(i)))
    return {}


@api('task/news.do')
def news(r):
    de = dept_emp(r)
    return [dict(n, deptEmpId=de['deptEmpId'], pageView=sum(1 for x in S().reads if x[:2] == ('news', n['messageId'])),
                 isRead=('news', n['messageId'], de['deptEmpId']) in S().reads)
            for n in S()['news'] if n['deptId'] in ('', de['deptId'])]


@api('tsky/task/readLog.do', 'task/readNews.do')
def read_news(r):
    de = dept_emp(r)
    nid = r.get('newsId') or r.get('messageId')
    S().one('news', 'messageId', nid) or S().one('notices', 'id', nid, '资讯不存在')
    key = ('news', nid, de['deptEmpId'])
    if key not in S().reads:
        S().reads.add(key)
        import exams
        exams.add_points(de['deptEmpId'], 'read')
    return '阅读记录已保存'


# ------------------------------------------------------------------ profile
def code_name(table, code):
    return next((c['name'] for c in S()['profileCodes'][table] if c['code'] == code), '')


@api('user/findUser.do')
def find_user(r):
    m = r.m
    return {'certiType': m.get('certiType', ''), 'certiName': m.get('certiName', ''), 'idNumber': m.get('certiNo', ''),
            'memberName': m['stuName'], 'authenticateStatus': m.get('authenticateStatus', 0), 'portrait': m.get('portrait', '')}


@api('user/getUserInfo.do')
def user_profile(r):
    m = r.m
    fields = ['stuName', 'nickName', 'certiType', 'certiName', 'sex', 'certiNo', 'nationCode', 'nationName',
              'politicalCode', 'politicalName', 'highestEducationCode', 'highestEducationName', 'healthName',
              'workUnit', 'portrait', 'birthDate', 'address']
    info = {k: m.get(k, '') for k in fields}
    info.update(nickname=m['nickName'], phone=m['mobile'], sex=m.get('sex', 0), detailedAddress=m.get('address', ''),
                examStatus=0, householdRegister=m.get('areaName', ''), jobRegister=m.get('workUnit', ''),
                idfaceImgPath=m.get('idfaceImgPath', ''), idbackImgPath=m.get('idbackImgPath', ''),
                certiHeadImgPath=m.get('certiHeadImgPath', ''))
    pc = S()['profileCodes']
    edu = [{'code': c['codeCode'], 'name': c['codeName']} for c in S()['identityEducation']['educationCodes']]
    out = {'userInfo': info, 'template': 1, 'integrity': sum(1 for k in fields if m.get(k)) * 100 // len(fields)}
    for k, codes in (('health', pc['healthcodeList']), ('political', pc['politicalcodeList']), ('nation', pc['nationcodeList']),
                     ('education', edu)):
        out[k + 'codeList'] = [c['name'] for c in codes]
        out[k + 'codeListNew'] = codes
    return out


PROFILE = {'stuName': 'stuName', 'nickname': 'nickName', 'nickName': 'nickName', 'sex': 'sex', 'workUnit': 'workUnit',
           'address': 'address', 'detailedAddress': 'address', 'birthDate': 'birthDate', 'certiType': 'certiType',
           'nationCode': 'nationCode', 'nationName': 'nationName', 'politicalCode': 'politicalCode',
           'politicalName': 'politicalName', 'healthCode': 'healthCode', 'healthName': 'healthName',
           'highestEducationCode': 'highestEducationCode', 'highestEducationName': 'highestEducationName'}


@api('user/submitUserInfo.do')
def submit_profile(r):
    m = r.m
    for k, v in r.p.items():
        if k in PROFILE and v != '':
            m[PROFILE[k]] = int(v) if k == 'sex' and v.isdigit() else v
    for k, name in (('nationCode', 'nationcodeList'), ('politicalCode', 'politicalcodeList'), ('healthCode', 'healthcodeList')):
        if r.p.get(k) and not r.p.get(k.replace('Code', 'Name')):
            m[k.replace('Code', 'Name')] = code_name(name, r.p[k])
    if r.p.get('highestEducationCode') and not r.p.get('highestEducationName'):
        m['highestEducationName'] = next((c['codeName'] for c in S()['identityEducation']['educationCodes']
                                          if c['codeCode'] == r.p['highestEducationCode']), '')
    for f in r.files.values():  # the only file sent is the head image
        m['portrait'] = study.keep_upload(f)
    return '保存成功'


@api('user/submitOnlineUserInfo.do')
def submit_online_profile(r):
    if r.get('nickName'):
        r.m['nickName'] = r.get('nickName')
    if r.get('name'):
        r.m['stuName'] = r.get('name')
    if r.get('portrait'):  # the head image comes as Base64 text
        import base64
        r.m['portrait'] = study.keep_upload(('portrait.jpg', base64.b64decode(r.get('portrait')), 'image/jpeg'))
    return '保存成功'


def letter(owner):
    s = S().one('letters', 'owner', owner) if 'letters' in S().d else None
    return {'fileName': s['fileName'] if s else '', 'date': s['date'] if s else '',
            'letterContent': S()['config']['letterContent']}


@api('GET user/letter')
def get_letter(r):
    return letter(r.m['memberId'])


@api('GET user/newLetter')
def new_letter(r):  # an all-staff member has no class: the letter is the member's own
    return letter(class_stu(r)['classStuId'] if r.get('classStuId') else r.m['memberId'])


def sign_letter(r, owner):
    if not r.files:
        raise Fail('请先签名')
    url = study.keep_upload(next(iter(r.files.values())))
    rows = S().d.setdefault('letters', [])
    rows[:] = [x for x in rows if x['owner'] != owner] + [{'owner': owner, 'fileName': url, 'date': now()}]
    if owner == r.m['memberId']:
        r.m['letterSign'] = True
    return letter(owner)


@api('POST user/letter')
def post_letter(r):
    return sign_letter(r, r.get('classStuId') or r.m['memberId'])


@api('fileCard/sign', e2=True)
def file_card_sign(r):
    return sign_letter(r, 'card:' + class_stu(r)['classStuId'])


@api('GET fileCard/{classStuId}/check', e2=True)
def file_card_check(r):
    cs = class_stu(r)  # '' lets the study go on; '4' asks for the e-archive signature of a class that keeps one
    signed = any(x['owner'] == 'card:' + cs['classStuId'] for x in S().d.get('letters', []))
    return '4' if cls(cs['classId']).get('fileCard') and not signed else ''


# ------------------------------------------------------------------ purchased courses, coupons, orders, cards
def my_courses(m, year='', kind=''):
    return [mc for mc in S().where('memberCourses', memberId=m['memberId'])
            if (not year or mc['year'] == year) and (not kind or mc['courseType'] == kind)]


@api('GET weChatRegistSafety/getCourse', e2=True)
def course_models(r):
    """The tabs of the purchased-courses screen: one per kind of course sold."""
    return [dict(t, year='') for t in S()['courseTypes']]


@api('GET weChatRegistSafety/getCourseType', e2=True)
def course_goods(r):
    """The goods (class types) of one kind that the member bought, with their years."""
    seen, out = set(), []
    for mc in my_courses(r.m, kind=r.get('type')):
        if (mc['goodsCode'], mc['year']) not in seen:
            seen.add((mc['goodsCode'], mc['year']))
            out.append({'code': mc['goodsCode'], 'name': mc['goodsName'], 'year': mc['year']})
    return out


@api('GET weChatRegistSafety/myCourse', e2=True)
def bought_courses(r):
    out = []
    for mc in my_courses(r.m, r.get('year'), r.get('courseType')):
        p = study.pack(mc['coursePackId'])
        should, done = study.should_hours([p['coursePackId']]), study.done_hours(mc['memberCourseId'], [p['coursePackId']])
        out.append({'memberCourseId': mc['memberCourseId'], 'deptEmpId': mc['deptEmpId'], 'year': mc['year'],
                    'courseType': mc['courseType'], 'courseByGoods': [mc['goodsCode']], 'coursePackId': p['coursePackId'], 'coursePackName': p['coursePackName'],
                    'teacherName': study.teacher(p)['teacherName'], 'picRes': 0, 'showNew': 0, 'xinjiaocaiContent': '',
                    'showDown': 0, 'showQuestions': mc.get('showQuestions', False), 'goodsCode': mc['goodsCode'], 'goodsName': mc['goodsName'], 'expireDate': mc['expireDate'],
                    'netTheoryShouldHour': should, 'netTheoryAlreadyHour': done,
                    'rate': int(100 * done / should) if should else 0})
    return {'content': '' if out else '暂无已购课程', 'courseInfoList': out}


@api('GET weChatRegistSafety/getMyCoupon', e2=True)
def coupons(r):
    # couponStatus: 0 not started, 1 usable, 2 used, 3 expired
    return [dict(c, couponStatus=3 if c['validDate'] < today() and c['couponStatus'] == 1 else c['couponStatus'])
            for c in S()['coupons'] if c['memberId'] == r.m['memberId']]


@api('goods/getGoods.do')
def goods(r):
    return [dict(g, isChecked=False) for g in S()['goods'] if not r.get('goodsType') or g['goodsType'] == r.get('goodsType')]


def new_order(r, goods_id, fee=None, extra=None):
    g = S().one('goods', 'id', goods_id) if goods_id else None
    if goods_id and not g:
        raise Fail('商品不存在')
    o = {'orderId': new_id('o'), 'outTradeNo': new_id('LGB'), 'memberId': r.m['memberId'], 'goodsId': goods_id or '',
         'goodsName': g['goodsName'] if g else '课程费用', 'defaultImg': g['defaultImg'] if g else '/static/goods_default.png',
         'totalFee': float(fee if fee is not None else g['currentPrice']), 'orderStatus': '0', 'tradeState': 'NOTPAY',
         'timeStart': now(), 'timeEnd': '', 'classStuId': r.get('classStuId'), 'extra': extra or {}}
    S().orders.append(o)
    return o


def pay_params(o):
    """WeChat-Pay request parameters for an unpaid order. No payment service answers here, so the
    order stays unpaid (orderStatus 0)."""
    return {'appId': 'wx-local-app', 'partnerId': 'local-partner', 'prepayId': 'prepay_' + o['outTradeNo'],
            'packageValue': 'Sign=WXPay', 'nonceStr': core.token()[:16], 'timeStamp': str(int(__import__('time').time())),
            'sign': core.token().upper(), 'orderId': o['orderId']}


@api('pay/orders.do')
def order(r):
    return new_order(r, r.need('goodsId'), extra={k: r.get(k) for k in ('qualTypeCode', 'jobClassCode', 'operItemCode', 'areaCode', 'examType')})['orderId']


@api('examOnline/payExamOrder.do')
def exam_order(r):
    return pay_params(new_order(r, r.need('goodsId'), extra={k: r.get(k) for k in ('qualTypeCode', 'jobClassCode', 'operItemCode', 'areaCode', 'examType')}))


@api('pay/unifiedorder.do')
def unified_order(r):
    fee = r.need('total_fee')
    try:
        fee = float(fee)
    except ValueError:
        raise Fail('金额不正确')
    return pay_params(new_order(r, '', fee, {'goods': r.get('goods'), 'trade_type': r.get('trade_type')}))


@api('pay/continueBuy.do')
def continue_buy(r):
    o = next((o for o in S().orders if o['orderId'] == r.get('orderId') and o['memberId'] == r.m['memberId']), None)
    if not o:
        raise Fail('订单不存在')
    if o['orderStatus'] != '0':
        raise Fail('订单已支付')
    return pay_params(o)


@api('pay/getOrder.do')
def my_orders(r):
    out = []
    for o in S().orders:
        if o['memberId'] == r.m['memberId']:
            out.append({'isShouqi': False, 'orderStatus': o['orderStatus'], 'timeStart': o['timeStart'], 'goodsNature': 1,
                        'orderQty': 1, 'totalFee': o['totalFee'], 'timeEnd': o['timeEnd'], 'outTradeNo': o['outTradeNo'],
                        'tradeState': o['tradeState'], 'goodsName': o['goodsName'], 'mobile': r.m['mobile'],
                        'name': r.m['stuName'], 'defaultImg': o['defaultImg'],
                        'goodsList': [{'defaultImg': o['defaultImg'], 'goodsName': o['goodsName']}]})
    return out[::-1]


def use_card(pwd, kind):
    c = next((c for c in S()['cards'] if c['cardPwd'] == (pwd or '').strip().upper()), None)
    if not c or c['kind'] != kind:
        raise Fail('学习卡密码错误')
    if c['used']:
        raise Fail('该学习卡已被使用')
    c['used'] = True
    return c


@api('cards/bind.do')
def bind_card(r):
    cs = class_stu(r)
    use_card(r.get('password'), 'class')['classStuId'] = cs['classStuId']
    cs['cardBound'] = True
    return '绑定成功'


@api('examOnline/bindCard.do')
def bind_exam_card(r):
    c = use_card(r.get('cardPwd'), 'exam')
    c.update(memberId=r.m['memberId'], **{k: r.get(k) for k in ('qualTypeCode', 'jobClassCode', 'operItemCode', 'areaCode', 'examType')})
    return '绑定成功'


# ------------------------------------------------------------------ logs that need only an acknowledgement
@api('logon/saveLogin.do', 'logon/log.do', 'user/onlineLog.do', 'blackhole', 'live/log.do', 'problem/submit.do')
def logs(r):
    S().logs.append((r.path, r.m['memberId'], dict(r.p), r.j, now()))
    return '记录成功'


@api('video/download.do', 'activity/theAnswerToShare.do')
def count_logs(r):
    S().logs.append((r.path, r.m['memberId'], dict(r.p), now()))
    return sum(1 for x in S().logs if x[0] == r.path and x[1] == r.m['memberId'])


@api('advertise/share.do')
def share_log(r):
    S().logs.append((r.path, r.m['memberId'], dict(r.p), now()))
    return '分享成功'


@api('GET mkactivity/whole/country/rankImg')
def rank_image(r):
    """A poster with the member's place among all members by questions answered right."""
    right = lambda mid: sum(1 for a in S().answers if a['memberId'] == mid and a['right'])
    mine = right(r.m['memberId'])
    place = 1 + sum(1 for m in S()['members'] if not m.get('deleted') and right(m['memberId']) > mine)
    return Raw(core.captcha_png(str(place), 12))


def pdf_doc(name):
    """A one-page PDF naming the document (handouts, manuals and certificates)."""
    text = name.replace('(', '').replace(')', '').replace('\\', '')
    stream = ('BT /F1 18 Tf 60 760 Td (%s) Tj ET' % text).encode('latin-1', 'replace')
    objs = [b'<< /Type /Catalog /Pages 2 0 R >>', b'<< /Type /Pages /Kids [3 0 R] /Count 1 >>',
            b'<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>',
            b'<< /Length %d >>\nstream\n' % len(stream) + stream + b'\nendstream',
            b'<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>']
    out, offs = b'%PDF-1.4\n', []
    for i, o in enumerate(objs, 1):
        offs.append(len(out))
        out += b'%d 0 obj\n' % i + o + b'\nendobj\n'
    xref = len(out)
    out += b'xref\n0 %d\n0000000000 65535 f \n' % (len(objs) + 1) + b''.join(b'%010d 00000 n \n' % o for o in offs)
    return out + b'trailer\n<< /Size %d /Root 1 0 R >>\nstartxref\n%d\n%%%%EOF\n' % (len(objs) + 1, xref)
