"""Accounts: password, SMS-code and WeChat logins, registration, picture and SMS codes, password
reset and change, mobile change, account merge and removal."""
import random, re, time
import core
from core import api, Fail, Raw, Env, new_id, now, token

OWN_TOKEN = {'weChat/getInfo.do', 'weChat/bind.do'}  # their "token" field is WeChat's, not ours
WEAK = {'123456', '12345678', '111111', '000000', '654321', '123123', 'password', 'abcdef', '888888'}


def S():
    return core.S


def member_of(tok):
    mid = S().tokens.get(tok) if tok else None
    return find_member(memberId=mid) if mid else None


def find_member(**kv):
    for m in S()['members']:
        if not m.get('deleted') and all(str(m.get(k)) == str(v) for k, v in kv.items()):
            return m
    return None


def login_as(m):
    m['logins'] = m.get('logins', 0) + 1
    tok = token()
    S().tokens[tok] = m['memberId']
    return tok


def same_person(m):
    found = [x for x in S()['members'] if not x.get('deleted') and m['certiNo'] and x['certiNo'] == m['certiNo']]
    return [{'mobile': x['mobile'], 'name': x['stuName'], 'memberId': x['memberId'], 'certiNo': x['certiNo'],
             'isSelected': x is m} for x in found] if len(found) > 1 else []


def login_entity(m, tok):
    return {'token': tok, 'userType': m['userType'], 'mobile': m['mobile'], 'memberId': m['memberId'],
            'authenticateStatus': m.get('authenticateStatus', 0), 'letterSign': bool(m.get('letterSign')),
            'noPass': weak(m['password']), 'memberList': same_person(m),
            'humanSocietyAuthenticateStatus': m.get('humanSocietyAuthenticateStatus', 0)}


def weak(pwd):
    return len(pwd) < 6 or pwd in WEAK or len(set(pwd)) == 1


def check_new_password(pwd, again=None):
    if again is not None and pwd != again:
        raise Fail('两次输入的密码不一致')
    if len(pwd) < 6 or len(pwd) > 20:
        raise Fail('密码长度应为6-20位')
    if weak(pwd):
        raise Fail('密码过于简单，请重新设置')


def check_mobile(mobile):
    if not re.fullmatch(r'1\d{10}', mobile or ''):
        raise Fail('请输入正确的手机号码')


def send_sms(mobile):
    check_mobile(mobile)
    last = S().sms.get(mobile)
    if last and time.time() - last[1] < 1:
        raise Fail('请勿重复请求数据')
    code = '%04d' % random.randrange(10000)  # the app's code fields take four digits
    S().sms[mobile] = (code, time.time())
    print('sms %s %s' % (mobile, code), flush=True)
    return '验证码已发送'


def check_sms(mobile, code):
    sent = S().sms.get(mobile)
    if not code:
        raise Fail('请输入短信验证码')
    if not sent or sent[0] != code:
        raise Fail('验证码错误')
    if time.time() - sent[1] > 600:
        raise Fail('验证码已过期，请重新获取')
    del S().sms[mobile]
    S().verified[mobile] = time.time()


def grant(m):
    """A member who just proved a mobile (merge, WeChat bind) may log in by id once."""
    S().reads.add(('grant', m['memberId']))


# ------------------------------------------------------------------ picture and SMS codes
@api('activity/dataVisualization.do', auth=False)
def captcha(r):
    code = '%04d' % random.randrange(10000)
    S().captcha[r.get('ip')] = code
    print('captcha %s %s' % (r.get('ip') or '-', code), flush=True)  # the server log; the code is read from the image
    return Raw(core.captcha_png(code))


@api('activity/checkCodeNew.do', auth=False)
def sms_code(r):
    mobile, ip, pic, kind = r.get('mobile'), r.get('ip'), r.get('codecode'), str(r.get('checkType', '0'))
    check_mobile(mobile)
    if not pic:
        raise Fail('请输入图片验证码')
    if S().captcha.get(ip) != pic:
        raise Fail('图片验证码错误')
    del S().captcha[ip]
    m = find_member(mobile=mobile)
    if kind in ('12', '4') and m:
        raise Fail('该手机号已注册')
    if kind in ('0', '3') and not m:
        raise Fail('该手机号未注册，请先注册')
    return send_sms(mobile)


@api('weChat/checkCode.do', auth=False)
def wx_sms(r):
    return send_sms(r.get('mobile'))


@api('user/getCode.do', auth=False)
def id_sms(r):
    if not find_member(certiNo=r.get('idCard')):
        raise Fail('该证件号未在平台登记')
    return send_sms(r.get('mobile'))


@api('GET activity/verifyCheckCode.do', auth=False)
def verify_code(r):
    check_sms(r.get('mobile'), r.get('checkCode'))
    return '验证成功'


# ------------------------------------------------------------------ logins
@api('user/ui3/loginByPassword.do', auth=False)
def login_password(r):
    name, pwd = r.get('userName').strip(), r.get('password')
    if not name or not pwd:
        raise Fail('请输入账号和密码')
    m = find_member(mobile=name) or find_member(certiNo=name.upper())
    if not m or m['password'] != pwd:
        raise Fail('账号或密码错误')
    return login_entity(m, login_as(m))


@api('user/ui3/loginByMobile.do', auth=False)
def login_sms(r):
    mobile = r.get('mobile')
    check_mobile(mobile)
    m = find_member(mobile=mobile)
    if not m:
        raise Fail('该手机号未注册，请先注册')
    check_sms(mobile, r.get('checkCode'))
    return login_entity(m, login_as(m))


@api('GET user/ui3/loginByToken.do', auth=False)
def login_one_key(r):
    raise Fail('本机号码一键登录暂不可用，请使用密码或验证码登录')


@api('user/register.do', auth=False)
def register(r):
    mobile, pwd = r.get('mobile'), r.get('password')
    check_mobile(mobile)
    if find_member(mobile=mobile):
        raise Fail('该手机号已注册')
    check_new_password(pwd)
    check_sms(mobile, r.get('checkCode'))
    m = {'memberId': new_id(), 'mobile': mobile, 'password': pwd, 'stuName': '', 'nickName': '用户' + mobile[-4:],
         'sex': 0, 'certiType': '1', 'certiName': '居民身份证', 'certiNo': '', 'userType': 1, 'areaCode': '',
         'areaName': '', 'portrait': '', 'authenticateStatus': 0, 'humanSocietyAuthenticateStatus': 0,
         'letterSign': False, 'registerTime': now()}
    S()['members'].append(m)
    return login_entity(m, login_as(m))


@api('user/pwdLogin.do', auth=False)
def login_by_id(r):
    if r.get('password'):  # a password login that also binds the WeChat account being signed in
        m = find_member(mobile=r.get('username')) or find_member(certiNo=r.get('username'))
        if not m or m['password'] != r.get('password'):
            raise Fail('账号或密码错误')
        for b in wx_rows():
            if r.get('memberId') in (b['openId'], b['memberId']):
                b['memberId'] = m['memberId']
        import home
        info = home.user_info(m, m['userType'], '')
        info['token'] = login_as(m)
        return info
    wx = next((b for b in wx_rows() if b['openId'] == r.get('memberId')), None)
    if wx:  # signing in with a bound WeChat account (its openid stands for the WeChat sign-in)
        m = find_member(memberId=wx['memberId'])
        return login_entity(m, login_as(m))
    m = find_member(memberId=r.get('memberId'))
    if not m or ('grant', m['memberId']) not in S().reads:
        raise Fail('登录信息已失效，请重新登录')
    S().reads.discard(('grant', m['memberId']))
    return login_entity(m, login_as(m))


@api('user/experienceLogin.do', auth=False)
def experience_login(r):
    cs = S().one('classStus', 'classStuId', r.get('classStuId'), '班级不存在')
    if not cs.get('experience'):
        raise Fail('该班级未开放体验学习')
    import home
    m = find_member(memberId=cs['memberId'])
    info = home.user_info(m, 3, '')
    info['token'] = login_as(m)
    return info


# ------------------------------------------------------------------ passwords and mobile
@api('user/checkPwdCode.do', auth=False)
def check_pwd_code(r):
    mobile = r.get('mobile')
    m = find_member(mobile=mobile)
    if not m:
        raise Fail('该手机号未注册')
    check_sms(mobile, r.get('checkCode'))
    key = token()
    S().pwd_keys[key] = m['memberId']
    return {'memberId': m['memberId'], 'pwdKey': key}


@api('user/bind.do', auth=False)
def bind_mobile(r):
    m = find_member(certiNo=r.get('idCard'))
    if not m:
        raise Fail('该证件号未在平台登记')
    other = find_member(mobile=r.get('mobile'))
    if other and other is not m:
        raise Fail('该手机号已被其他账号绑定')
    check_sms(r.get('mobile'), r.get('checkCode'))
    m['mobile'] = r.get('mobile')
    key = token()
    S().pwd_keys[key] = m['memberId']
    return {'memberId': m['memberId'], 'pwdKey': key}


@api('user/modifyPassword.do', 'user/savePassword.do', auth=False)
def reset_password(r):
    mid = S().pwd_keys.get(r.get('pwdKey'))
    if not mid or (r.get('memberId') and r.get('memberId') != mid):
        raise Fail('验证信息已失效，请重新获取验证码')
    check_new_password(r.get('password'))
    find_member(memberId=mid)['password'] = r.get('password')
    del S().pwd_keys[r.get('pwdKey')]
    return '密码修改成功'


@api('user/setPassword.do')
def set_password(r):
    check_new_password(r.get('password'))
    r.m['password'] = r.get('password')
    return '密码设置成功'


@api('user/weakModifyPassword')
def weak_password(r):
    check_new_password(r.get('pwd'), r.get('againPwd'))
    if r.get('pwd') == r.m['password']:
        raise Fail('新密码不能与原密码相同')
    r.m['password'] = r.get('pwd')
    for t in [t for t, mid in S().tokens.items() if mid == r.m['memberId']]:
        del S().tokens[t]
    return {'token': login_as(r.m)}


@api('user/modifyMobile.do')
def modify_mobile(r):
    mobile = r.get('mobile')
    check_mobile(mobile)
    if find_member(mobile=mobile):
        raise Fail('该手机号已注册')
    check_sms(mobile, r.get('checkCode'))
    r.m['mobile'] = mobile
    return '手机号修改成功'


@api('user/mergeUserInfo', auth=False)
def merge(r):
    to = find_member(memberId=r.get('toMemberId'))
    froms = [find_member(memberId=i) for i in r.get('fromMemberIds').split(',') if i]
    if not to or not all(froms):
        raise Fail('账号不存在')
    mobile = r.get('mobile')
    if re.fullmatch(r'\d{4}', mobile):  # some callers send the SMS code of the kept account here
        check_sms(to['mobile'], mobile)
        mobile = ''
    if time.time() - S().verified.get(to['mobile'], 0) > 600:  # the account kept is the one signed in afterwards
        raise Fail('请先完成短信验证')
    for f in froms:
        if f is not to and to['certiNo'] and f['certiNo'] == to['certiNo']:
            f['deleted'] = True
            for t in ('classStus', 'deptEmps', 'memberCourses'):
                for row in S().where(t, memberId=f['memberId']):
                    row['memberId'] = to['memberId']
    if mobile:
        check_mobile(mobile)
        to['mobile'] = mobile
    grant(to)
    return '账号合并成功'


@api('user/unregister')
def unregister(r):
    code = (r.get('code') or '').strip().upper()  # the app asks for the member's mobile or ID number
    if not code or code not in (r.m['mobile'], (r.m.get('certiNo') or '').upper()):
        raise Fail('输入的手机号或身份证号与当前账号不一致')
    r.m['deleted'] = True
    for t in [t for t, mid in S().tokens.items() if mid == r.m['memberId']]:
        del S().tokens[t]
    return Env({'status': 20000, 'message': '账号已注销', 'data': None})


@api('user/qrCode_save.do')
def qr_login(r):
    qr = r.need('qrstr')
    S().logs.append(('qrLogin', qr, r.m['memberId'], now()))
    return '扫码登录成功'


# ------------------------------------------------------------------ WeChat bindings (kept in S.d['wx'])
def wx_rows():
    return S().d.setdefault('wx', [])


def wx_po(b):
    return {'id': b['id'], 'memberId': b['memberId'], 'openId': b['openId'], 'unionid': b['openId'],
            'nickName': b.get('nickName', '微信用户'), 'headImgUrl': '', 'sex': '0', 'bindTime': b['bindTime'],
            'updateTime': b['bindTime'], 'bindStatus': 1, 'accountType': b.get('type', 0), 'msg': '', 'memberList': []}


@api('weChat/getInfo.do', auth=False)
def wx_info(r):
    b = next((b for b in wx_rows() if b['openId'] == r.get('openid')), None)
    if b:  # a bound WeChat account signs its member in by id (user/pwdLogin.do)
        grant(find_member(memberId=b['memberId']))
    return {'openid': r.get('openid'), 'memberId': b['memberId'] if b else '', 'isBind': not b}  # isBind: a phone is to be bound first


@api('weChat/bind.do', auth=False)
def wx_bind(r):
    mobile, openid = r.get('mobile'), r.get('openid')
    if not openid:
        raise Fail('微信授权信息已失效')
    m = find_member(mobile=mobile)
    if not m:
        raise Fail('该手机号未注册，请先注册')
    check_sms(mobile, r.get('checkCode'))
    b = {'id': new_id('wx'), 'memberId': m['memberId'], 'openId': openid, 'type': int(r.get('type') or 0), 'bindTime': now()}
    wx_rows()[:] = [x for x in wx_rows() if x['openId'] != openid] + [b]
    grant(m)
    po = wx_po(b)
    po['memberList'] = same_person(m)
    return po


@api('GET weChat/getBindList')
def wx_list(r):
    return [wx_po(b) for b in wx_rows() if b['memberId'] == r.m['memberId']]


@api('GET weChat/mergeBind')
def wx_merge(r):
    b = next((b for b in wx_rows() if b['openId'] == r.get('openId')), None)
    if not b:
        raise Fail('未找到微信绑定记录')
    b['memberId'] = r.m['memberId']
    return wx_po(b)


@api('PUT weChat/unbind/{bindId}')
def wx_unbind(r):
    before = len(wx_rows())
    wx_rows()[:] = [b for b in wx_rows() if not (b['id'] == r.get('bindId') and b['memberId'] == r.m['memberId'])]
    if len(wx_rows()) == before:
        raise Fail('未找到微信绑定记录')
    return '解绑成功'


@api('weChat/bindStatus.do')
def wx_status(r):
    b = next((b for b in wx_rows() if b['memberId'] == r.m['memberId']), None)
    return {'bindStatus': bool(b), 'nickName': b.get('nickName', '微信用户') if b else '', 'headImgUrl': '',
            'openid': b['openId'] if b else '', 'memberId': r.m['memberId']}
